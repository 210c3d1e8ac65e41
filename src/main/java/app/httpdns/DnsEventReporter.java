/*
 * Reports one DNS event, given its type and data, when run on some thread. run derives a network
 * type code from current connectivity and stores it under network_type in a map. It then hands the
 * event type, the data and that map to every listener in list order. A second path runs only when
 * statsCallback is non-null: it collapses the event type into a success or failure category,
 * builds parameters from the DnsData fields plus the same map, and signals the legacy callback.
 */
package app.httpdns;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.hm.httpdns.data.entity.DnsData;
import com.hihonor.hm.httpdns.sa.EventType;

import core.HttpDnsManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DnsEventReporter implements Runnable
{
    /**
     * May be null; run returns early if the legacy callback is also absent.
     */
    public final List<EventListener> listeners;
    /**
     * When non-null, enables the legacy parameter path at the end of run.
     */
    public final LegacyCallback statsCallback;
    public final EventType eventType;
    public final DnsData dnsData;

    public DnsEventReporter(@Nullable List<EventListener> list, @NonNull EventType eventType, @NonNull DnsData eventData) {
        listeners = list;
        statsCallback = null;
        this.eventType = eventType;
        this.dnsData = eventData;
    }

    @Override
    public void run() {
        // Returns before querying connectivity when nobody would receive the event.
        if ((listeners == null) && (statsCallback == null)) {
            return;
        }
        Map<String, Object> otherMap = new HashMap<>();
        // A null context leads to network type 0.
        Context context = HttpDnsManager.Holder.INSTANCE.getContext();
        // Network type codes: 0 none or unknown, 1 2G, 2 3G, 3 4G, 4 5G, 5 Wi-Fi, 6 Ethernet
        int networkType;
        if (context != null) {
            try {
                // Any exception thrown from here through the subtype lookup is caught and reported
                // as 0.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    // A missing or unavailable active network counts as none, code 0.
                    if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                        int connectionType = activeNetworkInfo.getType();
                        // Connection type 0 is resolved further, by its subtype, into a generation
                        // code.
                        if (connectionType == 0) {
                            switch (activeNetworkInfo.getSubtype()) {
                                case 0:
                                    networkType = 0;
                                    break;
                                case 1:
                                case 2:
                                case 4:
                                case 7:
                                case 11:
                                case 16:
                                    networkType = 1;
                                    break;
                                case 3:
                                case 5:
                                case 6:
                                case 8:
                                case 9:
                                case 10:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    networkType = 2;
                                    break;
                                // Only subtype 20 maps to the 5G code 4.
                                case 20:
                                    networkType = 4;
                                    break;
                                // Subtypes not listed above, such as 13 or 18, fall to the 4G code
                                // 3.
                                default:
                                    networkType = 3;
                                    break;
                            }
                        } else if (connectionType == 1) {
                            networkType = 5;
                        } else if (connectionType == 9) {
                            networkType = 6;
                        } else {
                            networkType = 0;
                        }
                    } else {
                        networkType = 0;
                    }
                } else {
                    networkType = 0;
                }
            } catch (Exception ex) {
                networkType = 0;
            }
        } else {
            networkType = 0;
        }
        otherMap.put("network_type", networkType);
        if (listeners != null) {
            // Every listener receives the same map instance, so a change one listener makes is
            // seen by the listeners after it.
            for (EventListener listener : listeners) {
                listener.onEvent(this.eventType, this.dnsData, otherMap);
            }
        }
        if (statsCallback != null) {
            Map<String, Object> params = new HashMap<>();
            int ordinal = eventType.ordinal();
            // Events with ordinal 5 and 6 report a local or request result, all others an analysis
            EventType type = ordinal != 5
                    ? ordinal != 6 ? EventType.ANALYSIS
                    : dnsData.getType() == 1 ? EventType.LOCAL_FAILURE : EventType.REQUEST_FAILURE
                    : dnsData.getType() == 1 ? EventType.LOCAL : EventType.REQUEST;
            // Example: ordinal 6 with data type 1 gives LOCAL_FAILURE, ordinal 5 with data type 2
            // gives REQUEST, and ordinal 3 gives ANALYSIS.
            int typeOrdinal = type.ordinal();
            // The first three types count as successful lookups
            if (typeOrdinal != 0 && typeOrdinal != 1 && typeOrdinal != 2) {
                // Failure entries leave out analysis_ip, ttl and dns_server_ip and keep only the
                // type, host and cache flag.
                params.put("is_success", 0);
                params.put("analysis_type", dnsData.getType());
                params.put("host", dnsData.c);
                // The cache boolean is stored as 1 or 0, not as true or false.
                params.put("is_cache", dnsData.i ? 1 : 0);
            } else {
                params.put("is_success", 1);
                params.put("analysis_type", dnsData.getType());
                params.put("host", dnsData.c);
                params.put("analysis_ip", dnsData.e);
                params.put("ttl", dnsData.f);
                params.put("dns_server_ip", dnsData.h);
                params.put("is_cache", dnsData.i ? 1 : 0);
            }
            // Copies network_type into the parameters, so both result shapes carry it.
            params.putAll(otherMap);
            statsCallback.onLegacyEvent();
        }
    }
}
