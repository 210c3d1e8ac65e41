/*
 * Tracks the current network type in the shared networkTypes array: slot 0 holds the kind and slot
 * 1 the mobile subtype name. On each broadcast the receiver stores the context in the single
 * shared updater and posts it to Dispatcher. The updater then queries ConnectivityManager and
 * writes the array. Because one updater is reused, a later broadcast replaces the context that a
 * pending run will use.
 */
package app.shop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

    public static String[] networkTypes = {"Unknown", "Unknown"};
    public static NetworkChangeReceiver receiver = new NetworkChangeReceiver();
    public static NetworkTypeUpdater updater = new NetworkTypeUpdater();

    public static final class NetworkTypeUpdater implements Runnable {
        public Context context;

        @Override
        public final void run() {
            NetworkInfo activeNetworkInfo;
            if (this.context != null) {
                try {
                    // 0 is PackageManager.PERMISSION_GRANTED; without the permission the kind
                    // falls back to Unknown and the subtype is kept.
                    if (this.context.getPackageManager().checkPermission("android.permission.ACCESS_NETWORK_STATE", this.context.getPackageName()) != 0) {
                        String[] types = NetworkUtils.networkTypes;
                        NetworkUtils.networkTypes[0] = "Unknown";
                        return;
                    }
                    ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService("connectivity");
                    if (connectivityManager == null) {
                        String[] types = NetworkUtils.networkTypes;
                        NetworkUtils.networkTypes[0] = "Unknown";
                        return;
                    }
                    activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    // With no connected network neither slot changes, so the last known values
                    // stay.
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        // Types 1 and 0 are ConnectivityManager.TYPE_WIFI and TYPE_MOBILE. Any
                        // other type leaves the array unchanged, and Wi-Fi does not clear an old
                        // subtype.
                        if (1 == activeNetworkInfo.getType()) {
                            String[] types = NetworkUtils.networkTypes;
                            NetworkUtils.networkTypes[0] = "Wi-Fi";
                        } else if (activeNetworkInfo.getType() == 0) {
                            String[] types = NetworkUtils.networkTypes;
                            String[] current = NetworkUtils.networkTypes;
                            current[0] = "2G/3G";
                            current[1] = activeNetworkInfo.getSubtypeName();
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    public static final class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            Dispatcher dispatcher = Dispatcher.getInstance();
            // The work is handed to Dispatcher rather than done inside onReceive.
            NetworkUtils.updater.context = context;
            dispatcher.post(NetworkUtils.updater);
        }
    }


}
