/*
 * Five stateless instances, with values 0 to 4, share one class that acts as an extractor factory,
 * a database function, a supplier of a fixed message and a video callback. Only hnadsa depends on
 * the value, and no method writes a field.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.hihonor.adsdk.common.video.OnVideoPlayListener;

import n8.c_2;

public final class m_2 implements Function, q2.i_2, com.hihonor.adsdk.common.f.g_2, c_2 {
    public static final m_2 d = new m_2(0);
    public static final m_2 e = new m_2(1);
    public static final m_2 f = new m_2(2);
    public static final m_2 g = new m_2(3);
    public static final m_2 h = new m_2(4);
    // Selects which callback hnadsa dispatches.
    public final int c;

    /**
     * Builds a new TsExtractor on each call, so each caller gets its own extractor.
     */
    @Override // q2.i_2
    public final Extractor[] createExtractors() {
        return new Extractor[]{new TsExtractor()};
    }

    public m_2(int variant) {
        this.c = variant;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Returns the maximum database size in bytes, as reported by getMaximumSize.
        return ((SupportSQLiteDatabase) obj).getMaximumSize();
    }

    @Override // n8.c_2
    public final Object get() {
        return "context is empty.";
    }

    /**
     * Value 2 reports video start; any other value, such as 0, 1, 3 or 4, reports video prepare.
     */
    @Override // com.hihonor.adsdk.common.f.g_2
    public final void hnadsa(Object obj) {
        switch (this.c) {
            case 2:
                ((OnVideoPlayListener) obj).onVideoStart();
                return;
            default:
                ((OnVideoPlayListener) obj).onVideoPrepare();
                return;
        }
    }
}
