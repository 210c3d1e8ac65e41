/*
 * Wraps one payload that each interface method casts differently. apply passes a Throwable (kind
 * 1) to d3_2.e, or a Pair (other kinds) to v2_2.r. b scores a codec against a Format payload.
 * onApplyWindowInsets hands a View payload, the target view and the insets to H5PayActivity.a.
 */
package app.wrapper;

import android.util.Pair;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.alipay.sdk.app.H5PayActivity;
import com.hihonor.hianalytics.hnha.d3_2;
import com.hihonor.hianalytics.hnha.v2_2;
import com.hihonor.hianalytics.threads.Function1;
import com.oplus.tbl.exoplayer2.Format;
import com.oplus.tbl.exoplayer2.c.b;
import com.oplus.tbl.exoplayer2.c.k_2;

import java.util.regex.Pattern;

public final class ObjectWrapperListener implements OnApplyWindowInsetsListener, Function1, k_2.f_2 {
    public final int kind;
    public final Object payload;

    public ObjectWrapperListener(Object target, int kind) {
        this.kind = kind;
        this.payload = target;
    }

    @Override
    public final Object apply() {
        switch (kind) {
            case 1:
            {
                final Throwable e = (Throwable) payload;
                return d3_2.e(e);
            }
            default:
                return v2_2.r((Pair<?, ?>) payload);
        }
    }

    @Override
    public final int b(Object o) {
        final Format format = (Format) payload;
        final b codecInfo = (b) o;
        final Pattern pattern = k_2.a;
        try {
            // Returns 1 when codecInfo.g accepts the format, 0 when it does not, and -1 when it
            // throws k_2.b.
            return codecInfo.g(format) ? 1 : 0;
        } catch (k_2.b e) {
            return -1;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsets) {
        // The payload must be a View; it is passed along with the view receiving the insets.
        return H5PayActivity.a((View) payload, v, windowInsets);
    }
}
