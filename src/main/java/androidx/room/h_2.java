/*
 * Bundles seven stateless instances, with values 0 to 6, behind several single-method interfaces,
 * and only hnadsa reads that value. accept calls b() on a b.a_2, apply returns the database
 * version, c(Bundle) restores an ExoPlaybackException, and createExtractors returns one c_2
 * extractor.
 */
package androidx.room;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.drm.b;
import com.google.android.exoplayer2.extractor.Extractor;
import com.hihonor.adsdk.base.action.ActionAdView;
import com.hihonor.adsdk.common.video.OnVideoPlayListener;

import y2.c_2;

public final class h_2 implements Function, com.google.android.exoplayer2.f_2.a_2, w3.h_2, q2.i_2, com.hihonor.adsdk.common.f.g_2 {
    public static final h_2 d = new h_2(0);
    public static final h_2 e = new h_2(1);
    public static final h_2 f = new h_2(2);
    public static final h_2 g = new h_2(3);
    public static final h_2 h = new h_2(4);
    public static final h_2 i = new h_2(5);
    public static final h_2 j = new h_2(6);
    // Selects which callback hnadsa dispatches.
    public final int c;

    public h_2(int variant) {
        this.c = variant;
    }

    @Override // w3.h_2
    public final void accept(Object obj) {
        ((b.a_2) obj).b();
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        return ((SupportSQLiteDatabase) obj).getVersion();
    }

    @Override // com.google.android.exoplayer2.f_2.a_2
    public final com.google.android.exoplayer2.f_2 c(Bundle bundle) {
        return ExoPlaybackException.a(bundle);
    }

    @Override // q2.i_2
    public final Extractor[] createExtractors() {
        // A new c_2 is built on each call, so two callers never share an extractor.
        return new Extractor[]{new c_2()};
    }

    /**
     * Value 4 hands the object to ActionAdView.d, 5 reports video prepare, and any other value
     * reports video end; the object must fit the cast for its value or a ClassCastException
     * follows.
     */
    @Override // com.hihonor.adsdk.common.f.g_2
    public final void hnadsa(Object obj) {
        switch (this.c) {
            case 4:
                ActionAdView.d((com.hihonor.adsdk.common.f.d0_2) obj);
                return;
            case 5:
                ((OnVideoPlayListener) obj).onVideoPrepare();
                return;
            default:
                ((OnVideoPlayListener) obj).onVideoEnd();
                return;
        }
    }
}
