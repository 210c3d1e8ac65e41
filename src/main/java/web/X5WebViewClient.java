/*
 * Handles page navigation for an X5 web view owned by an X5Activity. Links with http or https
 * schemes load in the same view. Any other scheme is handed to the system through an ACTION_VIEW
 * intent. When a page finishes, the activity's loading dialog is hidden.
 */
package web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.weltario.water.activity.tbs.X5Activity;

public final class X5WebViewClient extends WebViewClient{

	public final X5Activity activity;

	public X5WebViewClient(X5Activity activity){
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView webView, String url){
		WebView.HitTestResult hitTestResult = webView.getHitTestResult();
		// type 0: nothing on the page was hit
		if(TextUtils.isEmpty(hitTestResult.getExtra()) || hitTestResult.getType() == 0){
			Log.e("重定向" , "重定向: " + hitTestResult.getType() + " && EXTRA（）" + hitTestResult.getExtra() +
							"------");
			Log.e("重定向" , "GetURL: " + webView.getUrl() + "\n" + "getOriginalUrl()" + webView.getOriginalUrl());
			Log.d("重定向" , "URL: " + url);
		}

		// Non-web schemes go to whatever app handles them. A failure to start the activity is only
		// printed, and the view still reports the URL as handled.
		if(!url.startsWith("http://") && !url.startsWith("https://")){
			try{
				Intent intent = new Intent(Intent.ACTION_VIEW , Uri.parse(url));
				activity.mContext.startActivity(intent);
			}catch(Exception e){
				e.printStackTrace();
			}
			return true;
		}
		// Loads http and https URLs in the same view and returns true, so the web view does not
		// also process the URL itself.
		webView.loadUrl(url);
		return true;
	}

	@Override
	public void onPageFinished(WebView webView , String s){
		// Runs for each finished page load, hiding the activity's loading dialog.
		activity.hideLoadDialog();
	}

	@Override
	public void onPageStarted(WebView webView , String s , Bitmap bitmap){
		super.onPageStarted(webView , s , bitmap);
	}
}
