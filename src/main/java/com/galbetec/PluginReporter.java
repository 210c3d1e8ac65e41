/*
 * Builds key-value reports about plugin loading and downloading and passes them to the plugin's
 * reportPlugin calls, or parks a load report in a shared map. Each instance owns one store whose
 * type depends on the constructor: the no-argument form, used by getInstance, holds a HashMap,
 * while getListInstance builds the ArrayList form that findEvent searches. Methods that cast store
 * therefore only work on the matching instance.
 */
package com.galbetec;

import android.app.Application;

import com.vivo.adloadsdk.LightApp;
import com.vivo.adloadsdk.manager.entity.f_2;
import com.vivo.mobilead.bridge.PluginInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PluginReporter {

    public Object store;

    public static volatile PluginReporter instance;
    public static PluginReporter listInstance;

    public PluginReporter() {
        store = new HashMap();
    }

    // the argument only selects the list-backed variant
    public PluginReporter(int variant) {
        store = new ArrayList(3);
    }

    public static PluginReporter getInstance() {
        // Double-checked creation on the volatile field, so concurrent first callers share one
        // map-backed reporter.
        if (null == instance) {
            synchronized (PluginReporter.class) {
                if (null == instance) {
                    instance = new PluginReporter();
                }
            }
        }
        return instance;
    }

    public static PluginReporter getListInstance() {
        if (null == listInstance) {
            listInstance = new PluginReporter(3);
        }
        return listInstance;
    }

    public final void reportLoadStatus(Application application, String reason, long loadPluginTime, int loadResult, boolean flush) {
        HashMap<String, String> args = new HashMap<>();
        f_2 entity = LightApp.getInstance().getReadyPlugin();
        args.put("pluginSv", String.valueOf(entity.a));
        args.put("pluginSvN", String.valueOf(entity.b_3));
        args.put("pluginApiVersion", String.valueOf(entity.c));
        // The reason is included only for a failed load (-1); loadTime is elapsed milliseconds,
        // e.g. a start of 1000 and a current time of 1450 give 450.
        if (loadResult == -1) {
            args.put("reason", reason);
        }
        args.put("loadTime", String.valueOf(System.currentTimeMillis() - loadPluginTime));
        args.put("pluginLoadStatus", String.valueOf(loadResult));
        args.put("strategyId", String.valueOf(entity.g));

        // With flush the map goes straight to a newly loaded plugin interface as event 244, and
        // any failure is dropped; without it the map is stored under key 244 in the shared
        // reporter, replacing any earlier pending report.
        if (flush) {
            // makes sure the shared reporter exists
            getInstance();
            PluginInterface pi = null;
            try {
                pi = (PluginInterface) PluginLoader.loadPluginInterface(application);
                if (pi != null) {
                    pi.reportPlugin("244", args);
                }
            } catch (Exception ignored) {
            }
        } else {
            ((HashMap) getInstance().store).put("244", args);
        }
    }

    public final void reportDownloadStatus(String pluginSv, String pluginSvN, String apiVersion, int status, String reason, String strategyId, boolean isBreakpointDl) {
        HashMap<String, String> args = new HashMap<>();
        args.put("dlPluginSv", pluginSv);
        args.put("dlPluginSvN", pluginSvN);
        args.put("dlPluginApiVersion", apiVersion);
        args.put("cfrom", "242");
        args.put("pluginDlStatus", String.valueOf(status));
        // Only failures (status 0) carry a reason; strategyId goes through String.valueOf, so a
        // null becomes the text "null".
        if (status == 0) {
            args.put("reason", reason);
        }
        args.put("strategyId", String.valueOf(strategyId));
        args.put("isBreakpointDl", isBreakpointDl ? "1" : "0");
        // makes sure the shared reporter exists
        getInstance();
        try {
            Application application = ((mb.a_2.b) null).a.d_3;
            if (application != null) {
                PluginInterface pi = (PluginInterface) PluginLoader.loadPluginInterface(application);
                if (pi != null) {
                    pi.reportPlugin(args);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Needs the list-backed store, since on the map-backed instance the cast below throws
     * ClassCastException. It scans in order and returns the first entry whose c and d equal the
     * two arguments, skipping null entries; null arguments or no match give null.
     */
    public final com.alibaba.mtl.appmonitor.model.b findEvent(String str, String str2) {
        if (str == null || str2 == null) {
            return null;
        }
        List list = (List) store;
        if (list == null) {
            return null;
        }
        int i = 0;
        int size = list.size();
        while (i < size) {
            com.alibaba.mtl.appmonitor.model.b eventPoint = (com.alibaba.mtl.appmonitor.model.b) ((List) this.store).get(i);
            if (eventPoint != null && eventPoint.c.equals(str) && eventPoint.d.equals(str2)) {
                return eventPoint;
            }
            i++;
        }
        return null;
    }
}
