/*
 * Carries a deferred call as a target, an argument and a kind, and run dispatches on the kind to
 * one of several unrelated handlers. These handlers call DataBackupActivity.importFromUri with a
 * Uri, report decoder stats or decoder release to video listeners, pass an ad or an exception to
 * ad code, or hand a Runnable to com.heytap.mspsdk.executor.b.a. Each branch casts target and
 * argument, so the constructor's caller must supply the types the kind expects.
 */
package app.tasks;

import android.net.Uri;

import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.hihonor.adsdk.base.api.BaseAd;
import com.oplus.tbl.exoplayer2.video.d;
import com.weltario.water.backup.DataBackupActivity;

import java.util.Objects;

import platform.PlatformUtil;

import stats.DecoderStats;

import util.Util;

import video.VideoEventListener;

public final class DispatchRunnable implements Runnable
{
    public final Object argument;
    /**
     * Any kind outside 0 to 5, such as 6 or -1, takes the default branch, the Uri import.
     */
    public final int kind;
    public final Object target;

    public DispatchRunnable(final Object target, final Object argument, final int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public final void run() {
        switch (this.kind) {
            default: {
                DataBackupActivity.importFromUri((DataBackupActivity)this.target, (Uri)this.argument);
                return;
            }
            case 5: {
                // Kinds 5 and 1 both end in a listener call but expect different dispatcher types,
                // so their targets are not interchangeable.
                final d.a_2 dispatcher = (d.a_2)this.target;
                final DecoderStats stats = (DecoderStats)this.argument;
                // Fails with NullPointerException before the lock or the listener is touched.
                Objects.requireNonNull(dispatcher);
                // Acquires the stats' lock so that pending updates are visible
                synchronized (stats) {
                }
                final d listener = dispatcher.b;
                final int sdkInt = PlatformUtil.SDK_INT;
                listener.l(stats);
                return;
            }
            case 4: {
                com.hihonor.adsdk.picturetextad.e.b.r((com.hihonor.adsdk.picturetextad.e.b)this.target, (BaseAd)this.argument);
                return;
            }
            case 3: {
                com.hihonor.adsdk.common.video.exo.b.a_2.I((com.hihonor.adsdk.common.video.exo.b.a_2)this.target, (Exception)this.argument);
                return;
            }
            case 2: {
                com.heytap.mspsdk.executor.b.a((com.heytap.mspsdk.executor.b)this.target, (Runnable)this.argument);
                return;
            }
            case 1: {
                final VideoEventListener.EventDispatcher dispatcher = (VideoEventListener.EventDispatcher)this.target;
                final String s = (String)this.argument;
                final VideoEventListener listener = dispatcher.listener;
                final int sdkInt = Util.SDK_INT;
                // The decoder name is passed to the listener exactly as stored.
                listener.onVideoDecoderReleased(s);
                return;
            }
            case 0: {
                Objects.requireNonNull((AdsMediaSource.a_2)this.target);
                throw null;
            }
        }
    }
}
