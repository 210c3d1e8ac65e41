/*
 * Runs the plugin update cycle: a network query for the newest plugin, then a download of the
 * version that query describes, with each download outcome reported through PluginReporter. The
 * first update query lazily gets the PluginInterface from PluginLoader and keeps it, so the
 * download method only works after a query has loaded it. An updating flag blocks overlapping
 * queries until the asynchronous listener or an exception clears it.
 */
package com.galbetec;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.vivo.adloadsdk.manager.entity.f_2;
import com.vivo.mobilead.bridge.PluginDownloadListener;
import com.vivo.mobilead.bridge.PluginInterface;
import com.vivo.mobilead.util.VADLog;

import java.io.File;

public final class PluginManager implements com.vivo.adloadsdk.manager.base.a_2 {

    public Application application;
    /**
     * Volatile because the update listener clears this flag and writes latestVersion outside the
     * synchronized method.
     */
    public volatile boolean updating;
    public volatile long latestVersion;

    public PluginInterface pluginInterface;

    public PluginManager(Application application) {
        this.application = application;
    }

    @Override
    public final void a(f_2 entity) {

    }

    @Override
    public final synchronized void a(final int appVersion, final com.vivo.adloadsdk.manager.check.c_2 callback) {
        try {
            // A second call while a query is pending returns without touching its callback, so
            // that caller never gets an answer.
            if (updating) {
                return;
            }
            updating = true;
            if (pluginInterface == null) {
                Object pluginObj = PluginLoader.loadPluginInterface(application);
                if (!(pluginObj instanceof PluginInterface)) {
                    VADLog.e("Vivo_PluginDownload", "PluginInterface implementation is not an instance of PluginInterface");
                    // Cleared here because no listener will run to reset it, and otherwise every
                    // later call would return early.
                    updating = false;
                    if (callback != null) {
                        callback.onFailure("PluginInterface not found", -1);
                    }
                    return;
                }
                pluginInterface = (PluginInterface) pluginObj;
            }
            pluginInterface.queryNetWorkUpdate(appVersion, 1, new PluginInterface.OnPluginUpdateListener() {
                @Override
                public void onSuccess(String str) {
                    updating = false;
                    VADLog.d("Vivo_PluginDownload", str);
                    // An empty reply clears the flag but leaves latestVersion unchanged and never
                    // invokes the callback.
                    if (!TextUtils.isEmpty(str)) {
                        f_2 entity = new f_2();
                        entity.f(str);
                        latestVersion = entity.g();
                        if (callback != null) {
                            callback.a(entity);
                        }
                    }
                }

                @Override
                public void onFailure(String msg, int code) {
                    updating = false;
                    VADLog.e("GalbeTecManager", "onFailure msg = " + msg + " code = " + code);
                    if (callback != null) {
                        callback.onFailure(msg, code);
                    }
                }
            });
        } catch (Exception e) {
            updating = false;
            VADLog.print("GalbeTecManager", e);
        }
    }

    @Override
    public final File a(Context context, f_2 entity, com.vivo.adloadsdk.manager.check.b listener) {
        // Null until an update query has loaded the interface; after that the download is
        // delegated with the entity's fields l, j and d, and the listener is wrapped for
        // reporting.
        if (pluginInterface != null) {
            return pluginInterface.downloadPlugin(context, entity.l, entity.j, entity.d, new DownloadReportListener(entity, listener));
        }
        return null;
    }

    static final class DownloadReportListener implements PluginDownloadListener {

        private final f_2 entity;
        private final com.vivo.adloadsdk.manager.check.b listener;

        /**
         * Captured in the constructor, before the download starts, from whether a file already
         * exists at entity.j; it is sent as the isBreakpointDl flag, so a file already present at
         * that path reports "1".
         */
        private final boolean fileExisted;

        DownloadReportListener(f_2 entity, com.vivo.adloadsdk.manager.check.b listener) {
            this.entity = entity;
            this.listener = listener;
            this.fileExisted = new File(entity.j).exists();
        }

        @Override
        public void onDownloadComplete(File file) {
            // Status 1 marks success, and the report is sent before the listener hears of
            // completion; the empty reason is never sent because reason is only added for status
            // 0.
            PluginReporter.getInstance().reportDownloadStatus(
                    new StringBuilder().append(entity.a).toString(),
                    entity.b_3,
                    new StringBuilder().append(entity.c).toString(),
                    1,
                    "",
                    entity.g,
                    fileExisted);
            if (listener != null) {
                listener.a(entity);
            }
        }

        @Override
        public void onDownloadStart(long fileLength, long totalLength) {
            if (listener != null) {
                listener.onDownloadStart(fileLength, totalLength);
            }
        }

        @Override
        public void onError(int reason, String message) {
            // On failure the order is reversed: the listener is told first, then status 0 is
            // reported with the message as the reason.
            if (listener != null) {
                listener.onError(reason, message);
            }
            PluginReporter.getInstance().reportDownloadStatus(
                    new StringBuilder().append(entity.a).toString(),
                    entity.b_3,
                    new StringBuilder().append(entity.c).toString(),
                    0,
                    message,
                    entity.g,
                    fileExisted);
        }

        @Override
        public void onPaused() {
            if (listener != null) {
                listener.onPaused();
            }
        }

        @Override
        public void onProgressUpdate(int progress) {
            if (listener != null) {
                listener.onProgressUpdate(progress);
            }
        }
    }
}
