/*
 * Builds link strings from key-value maps and opens product links through view intents. buildUrl
 * joins scheme, host and path, then appends the remaining entries as a query string; openInTaobao
 * picks between a product's app link and web link depending on whether a specific app's data
 * directory exists.
 */
package app.shop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.weltario.water.bean.good.GoodItem;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public final class DeepLinkHelper {
    /**
     * Works on a copy, so removing the three required keys leaves the caller's map intact; if any
     * of them is missing the result is an empty string.
     */
    public static String buildUrl(Map dlk) {
        Map params = new HashMap();
        params.putAll(dlk);
        if (params.containsKey("scheme")
            && params.containsKey("host")
            && params.containsKey("path")) {
            StringBuilder buf = new StringBuilder();
            buf.append(params.remove("scheme"))
               .append("://")
               .append(params.remove("host"))
               .append(params.remove("path"));
            if (params.size() > 0) {
                buf.append("?");
                for (Object key : params.keySet()) {
                    // Only the first parameter follows the '?' directly; each later one is
                    // preceded by '&'.
                    if (buf.charAt(buf.length() - 1) != '?') {
                        buf.append("&");
                    }
                    buf.append((String) key).append("=");
                    String value;
                    Object v = params.get(key);
                    if (v != null) {
                        try {
                            value = URLEncoder.encode(v.toString(), "utf-8");
                        }
                        catch (UnsupportedEncodingException e) {
                            android.util.Log.e("OapsParser", "encode", e);
                            value = v.toString();
                        }
                    }
                    else {
                        value = "";
                    }
                    buf.append(value);
                }
            }
            return buf.toString();
        }
        return "";
    }

    public static void openInTaobao(Context context, GoodItem gdi) {
        // Taobao app installed: prefer its own link, fall back to the web page
        if (new java.io.File("/data/data/com.taobao.taobao").exists()) {
            // If both links are empty, no activity is started.
            if (!TextUtils.isEmpty(gdi.taobaoUri)) {
                Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(gdi.taobaoUri));
                context.startActivity(in);
            }
            else if (!TextUtils.isEmpty(gdi.taobaoWeb)) {
                Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(gdi.taobaoWeb));
                context.startActivity(in);
            }
        }
        else if (!TextUtils.isEmpty(gdi.taobaoWeb)) {
            Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(gdi.taobaoWeb));
            context.startActivity(in);            
        }
    }
}
