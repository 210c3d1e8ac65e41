/*
 * Decides whether the device environment counts as safe: it returns false when USB debugging is
 * on, when JVM HTTP proxy properties give both a host and a port, or when the system reports a
 * VPN, and true otherwise. The checks run in order and the first failure returns, so with
 * debugging on no proxy or VPN state is read. Only the proxy/VPN failure path writes a preference
 * flag before returning.
 */
package app.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.weltario.water.MApp;

import app.store.AppPreferences;

public final class EnvironmentChecker {

    public static boolean isDeviceSafe() {

        // 检查是否开启 USB 调试（开发者选项）
        boolean enableAdb = Settings.Secure.getInt(MApp.getInstance().getContentResolver(),
                Settings.Secure.ADB_ENABLED, 0) > 0;
        if (enableAdb) {
            Log.i("enableAdb", "enableAdb=" + enableAdb);
            return false;  // 不安全，返回false
        }

        // 检测代理和VPN
        Context context = MApp.getInstance();

        int proxyPort;
        boolean isProxySet;

        String PROXY_HOST = System.getProperty("http.proxyHost");
        String PROXY_PORT = System.getProperty("http.proxyPort");
        // An absent port property maps to -1. A non-numeric value makes parseInt throw
        // NumberFormatException out of this method.
        proxyPort = Integer.parseInt((PROXY_PORT != null ? PROXY_PORT : "-1"));

        // A host with no port property gives -1 and counts as not set, and so does a port with an
        // empty host.
        isProxySet = !TextUtils.isEmpty(PROXY_HOST) && proxyPort != -1;

        // 检查是否连接了 VPN 网络
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // VPN presence is tested two ways: the per-type network lookup here, and the active
        // network's transports below. Either one alone marks the environment unsafe.
        NetworkInfo vpnInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_VPN);
        boolean isVpnConnected = vpnInfo != null && vpnInfo.isConnected();

        android.net.Network network = connectivityManager.getActiveNetwork();
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        // 没有活动网络时 capabilities 为 null
        boolean hasVPNTransport = capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) && capabilities.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET);

        // The flag is written only on this branch.
        if (isProxySet || isVpnConnected || hasVPNTransport) {
            // 记录标志
            AppPreferences.getInstance().putBoolean("KEY_CLICK_YINSI", true);
            return false;  // 不安全，返回false
        }

        return true;  // 安全，返回true
    }

}
