/*
 * Three stateless instances each act as a database function that returns the result of
 * isDatabaseIntegrityOk and as a video callback.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.hihonor.adsdk.common.video.OnVideoPlayListener;

public final class i_2 implements Function, com.hihonor.adsdk.common.f.g_2 {
    public static final i_2 d = new i_2(0);
    public static final i_2 e = new i_2(1);
    public static final i_2 f = new i_2(2);
    public final int c;

    public i_2(int variant) {
        this.c = variant;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        return ((SupportSQLiteDatabase) obj).isDatabaseIntegrityOk();
    }

    /**
     * The switch has only a default branch, so every value of c, 0, 1, 2 or any other, gives the
     * same onVideoCoverReady call.
     */
    @Override // com.hihonor.adsdk.common.f.g_2
    public final void hnadsa(Object obj) {
        switch (this.c) {
            default:
                ((OnVideoPlayListener) obj).onVideoCoverReady();
                return;
        }
    }
}
