/*
 * Bundle decoders for an o_2.f_2 value and for AdPlaybackState, plus a codec scoring function. c
 * builds an o_2.f_2 for kind 0 and an AdPlaybackState for any other kind. b ranks a codec by its
 * name and does not read kind.
 */
package app.events;

import android.os.Bundle;

import com.google.android.exoplayer2.f_2;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;

import java.util.ArrayList;
import java.util.regex.Pattern;

import compat.SdkInfo;

public final class PlaybackStateBundleCreator implements f_2.a_2, com.oplus.tbl.exoplayer2.c.k_2.f_2 {
    public final int kind;

    public static final PlaybackStateBundleCreator PLAYBACK_PARAMS_CREATOR = new PlaybackStateBundleCreator(0);
    /** 广告播放状态创建器 */
    public static final PlaybackStateBundleCreator AD_PLAYBACK_STATE_CREATOR = new PlaybackStateBundleCreator(1);
    /**
     * With kind 2, c on this instance takes the ad-state branch.
     */
    public static final PlaybackStateBundleCreator CODEC_CREATOR = new PlaybackStateBundleCreator(2);

    public PlaybackStateBundleCreator(int kind) { this.kind = kind; }

    // 按类型从 Bundle 创建对象
    @Override
    public final f_2 c(Bundle bundle) {

        f_2 result;

        switch(kind) {
            case 0: {
                // Absent longs read as -9223372036854775807 (Long.MIN_VALUE + 1) and absent floats
                // as -3.4028235E38 (-Float.MAX_VALUE); arguments follow keys 0 to 4 in order.
                result = new com.google.android.exoplayer2.o_2.f_2(
                        bundle.getLong(com.google.android.exoplayer2.o_2.f_2.a(0), -9223372036854775807L),
                        bundle.getLong(com.google.android.exoplayer2.o_2.f_2.a(1), -9223372036854775807L),
                        bundle.getLong(com.google.android.exoplayer2.o_2.f_2.a(2), -9223372036854775807L),
                        bundle.getFloat(com.google.android.exoplayer2.o_2.f_2.a(3), -3.4028235E38F),
                        bundle.getFloat(com.google.android.exoplayer2.o_2.f_2.a(4), -3.4028235E38F));
                break;
            }
            default: {
                final ArrayList parcelableArrayList = bundle.getParcelableArrayList(AdPlaybackState.b(1));
                AdPlaybackState.a_2[] adGroups;
                // A missing list gives zero ad groups; otherwise each bundle is decoded by
                // AdPlaybackState.a_2.j in list order, so array indices match list positions.
                if(parcelableArrayList == null) {
                    adGroups = new AdPlaybackState.a_2[0];
                } else {
                    adGroups = new AdPlaybackState.a_2[parcelableArrayList.size()];
                    for(int n = 0; n < parcelableArrayList.size(); ++n) {
                        adGroups[n] = (AdPlaybackState.a_2) AdPlaybackState.a_2.j.c((Bundle) parcelableArrayList.get(n));
                    }
                }
                // The first argument is null; keys 2 and 3 default to 0 and Long.MIN_VALUE + 1,
                // and a missing key 4 reads as 0, as getInt does.
                result = new AdPlaybackState(null, adGroups, bundle.getLong(AdPlaybackState.b(2), 0L), bundle.getLong(AdPlaybackState.b(3), -9223372036854775807L), bundle.getInt(AdPlaybackState.b(4)));
                break;
            }
        }

        return result;
    }

    @Override
    public final int b(Object info) {
        final com.oplus.tbl.exoplayer2.c.b codecInfo = (com.oplus.tbl.exoplayer2.c.b) info;
        final Pattern format;
        format = com.oplus.tbl.exoplayer2.c.k_2.a;
        // Names starting with OMX.google or c2.android score 1. OMX.MTK.AUDIO.DECODER.RAW scores
        // -1 only when SdkInfo.LEVEL is below 26. All others score 0. Example: that MTK decoder at
        // level 28 scores 0.
        if(codecInfo.a.startsWith("OMX.google") || codecInfo.a.startsWith("c2.android")) return 1;
        return SdkInfo.LEVEL < 26 && codecInfo.a.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0;
    }
}
