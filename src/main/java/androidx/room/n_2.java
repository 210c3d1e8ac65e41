/*
 * Six stateless instances carry the values 0, 2, 3, 4, 5 and 6, so no static instance uses 1.
 * accept calls a() on a b.a_2, and apply reports whether the current thread holds the database
 * lock. hnadsa makes one of four calls, chosen by the value.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.exoplayer2.drm.b;
import com.hihonor.adsdk.base.action.ActionAdView;
import com.hihonor.adsdk.base.action.c_2;
import com.hihonor.adsdk.common.video.OnVideoPlayListener;
import com.hihonor.hm.remoteconfigcore.RemoteConfigCoreManager;

public final class n_2 implements Function, w3.h_2, com.hihonor.adsdk.common.f.g_2, RemoteConfigCoreManager.OnSuccessExecution {
    public static final n_2 d = new n_2(0);
    public static final n_2 e = new n_2(2);
    public static final n_2 f = new n_2(3);
    public static final n_2 g = new n_2(4);
    public static final n_2 h = new n_2(5);
    public static final n_2 i = new n_2(6);
    // Selects which callback hnadsa dispatches.
    public final int c;

    public n_2(int variant) {
        this.c = variant;
    }

    @Override // w3.h_2
    public final void accept(Object obj) {
        ((b.a_2) obj).a();
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        return ((SupportSQLiteDatabase) obj).isDbLockedByCurrentThread();
    }

    /**
     * Value 2 passes the object to ActionAdView.a, 4 reports resume and 5 reports prepared; any
     * other value, such as 0, 3 or 6, reports pause. The object must fit the cast for its value.
     */
    @Override // com.hihonor.adsdk.common.f.g_2
    public final void hnadsa(Object obj) {
        switch (this.c) {
            case 2:
                ActionAdView.a((c_2) obj);
                return;
            case 4:
                ((OnVideoPlayListener) obj).onVideoResume();
                return;
            case 5:
                ((OnVideoPlayListener) obj).onVideoPrepared();
                return;
            default:
                ((OnVideoPlayListener) obj).onVideoPause();
                return;
        }
    }
}
