/*
 * Defers one call to whichever thread runs it. The constructor stores a target, an argument and a
 * kind, and run casts both to the types that kind expects and calls the matching method. Kind 1
 * tells a video listener a decoder was enabled, passing its counters. Kind 2 hands an ad to a
 * static handler, and the default branch passes a name to the listener held by a d.a_2.
 */
package app.tasks;

import com.hihonor.adsdk.base.api.BaseAd;
import com.oplus.tbl.exoplayer2.video.d;

import decoder.DecoderCounters;

import platform.PlatformUtil;

import util.Util;

import video.VideoEventListener;

public final class CallbackRunnable implements Runnable
{
    public final Object argument;
    /**
     * Chooses the branch in run; a target or argument of the wrong type for that kind fails with
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public CallbackRunnable(final Object target, final Object argument, final int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public final void run() {
        switch (this.kind) {
            default: {
                final d.a_2 dispatcher = (d.a_2)this.target;
                final String name = (String)this.argument;
                final d listener = dispatcher.b;
                final int sdkInt = PlatformUtil.SDK_INT;
                listener.a(name);
                return;
            }
            case 2: {
                com.hihonor.adsdk.picturetextad.e.a_2.r((com.hihonor.adsdk.picturetextad.e.a_2)this.target, (BaseAd)this.argument);
                return;
            }
            case 1: {
                final VideoEventListener.EventDispatcher dispatcher = (VideoEventListener.EventDispatcher)this.target;
                final DecoderCounters counters = (DecoderCounters)this.argument;
                final VideoEventListener listener = dispatcher.listener;
                final int sdkInt = Util.SDK_INT;
                listener.onVideoEnabled(counters);
                return;
            }
            case 0: {
                com.bytedance.sdk.openadsdk.core.component.reward.view.saas.a_2.c(this.target);
                throw null;
            }
        }
    }
}
