/*
 * Four stateless instances, with values 0 to 3, each act as a database function that reports
 * read-only state, a supplier of a fixed message string and a video callback. Only hnadsa reads
 * the value, and no method writes a field, so the instances can be shared freely.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.hihonor.adsdk.common.video.OnVideoPlayListener;
import com.hihonor.hm.remoteconfigcore.RemoteConfigCoreManager;

import java.util.HashMap;

import n8.c_2;

public final class k_2 implements Function, RemoteConfigCoreManager.OnFailureExecution, com.hihonor.adsdk.common.f.g_2, c_2 {
    public static final k_2 d = new k_2(0);
    public static final k_2 e = new k_2(1);
    public static final k_2 f = new k_2(2);
    public static final k_2 g = new k_2(3);
    // Selects which callback hnadsa dispatches.
    public final int c;

    public k_2(int variant) {
        this.c = variant;
    }

    /**
     * Returns the same constant message on every call, whatever the instance's value.
     */
    @Override // n8.c_2
    public final Object get() {
        HashMap map = n8.a_2.a;
        return "AppCode not set. please read the document of OplusTrack SDK.";
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        return ((SupportSQLiteDatabase) obj).isReadOnly();
    }

    /**
     * Value 2 reports that the cover is ready; any other value, such as 0, 1 or 3, reports video
     * end.
     */
    @Override // com.hihonor.adsdk.common.f.g_2
    public final void hnadsa(Object obj) {
        switch (this.c) {
            case 2:
                ((OnVideoPlayListener) obj).onVideoCoverReady();
                return;
            default:
                ((OnVideoPlayListener) obj).onVideoEnd();
                return;
        }
    }
}
