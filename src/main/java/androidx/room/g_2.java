/*
 * Turns Bundles back into objects, ranks codecs by name, calls a database method and returns an
 * empty extractor list, all from one class that implements several single-method interfaces. The
 * int passed to the constructor matters only in c(Bundle), and the six static instances carry the
 * values 0 through 5. c(Bundle) reads keys made by the Cue.a and p_2.a helpers, so it can only
 * restore bundles written with those same keys. No method writes any field, so one static instance
 * can be shared by any number of callers.
 */
package androidx.room;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Layout;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.mediacodec.d;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.p_2;
import com.google.common.primitives.Ints;

import i3.z_2;

import java.util.Objects;
import java.util.regex.Pattern;

import w3.e0_2;

public final class g_2 implements Function, com.google.android.exoplayer2.f_2.a_2, q2.i_2, MediaCodecUtil.f_2 {
    public static final g_2 d = new g_2(0);
    public static final g_2 e = new g_2(1);
    public static final g_2 f = new g_2(2);
    public static final g_2 g = new g_2(3);
    public static final g_2 h = new g_2(4);
    public static final g_2 i = new g_2(5);
    // Selects which object c(Bundle) restores.
    public final int c;

    /**
     * Returns an empty array, so any factory built on this instance offers no extractors at all.
     */
    @Override // q2.i_2
    public final Extractor[] createExtractors() {
        return new Extractor[0];
    }

    /**
     * Scores a codec from its name alone: 1 for names starting with OMX.google or c2.android, -1
     * for the exact name OMX.MTK.AUDIO.DECODER.RAW when e0_2.a is below 26, and 0 otherwise; for
     * example c2.android.aac.decoder scores 1 whatever e0_2.a holds.
     */
    @Override // com.google.android.exoplayer2.mediacodec.MediaCodecUtil.f_2
    public final int b(Object obj) {
        d codec = (d) obj;
        Pattern pattern = MediaCodecUtil.a;
        String name = codec.a;
        return (name.startsWith("OMX.google") || name.startsWith("c2.android")) ? 1 : (e0_2.a < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0;
    }

    public g_2(int variant) {
        this.c = variant;
    }

    @Override // com.google.android.exoplayer2.f_2.a_2
    public final com.google.android.exoplayer2.f_2 c(Bundle bundle) {
        // Value 1 gives a PlaybackException and 4 a Cue; any other value, including 0, 2, 3 and 5,
        // takes the default branch.
        int variant = this.c;
        switch (variant) {
            case 1:
                return new PlaybackException(bundle);
            case 4: {
                CharSequence charSequence = bundle.getCharSequence(Cue.a(0));
                Layout.Alignment secondAlignment = null;
                if (charSequence == null) {
                    charSequence = null;
                }
                Layout.Alignment firstAlignment = (Layout.Alignment) bundle.getSerializable(Cue.a(1));
                Layout.Alignment storedSecondAlignment = (Layout.Alignment) bundle.getSerializable(Cue.a(2));
                if (storedSecondAlignment != null) {
                    secondAlignment = storedSecondAlignment;
                }
                Bitmap bitmap = (Bitmap) bundle.getParcelable(Cue.a(3));
                if (bitmap == null) {
                    bitmap = null;
                }
                boolean containsKey = bundle.containsKey(Cue.a(4));
                float value4 = -3.4028235E38f;
                int value5 = Integer.MIN_VALUE;
                // The key 4 float and key 5 int are read only as a pair: if either key is missing,
                // both keep the unset markers -3.4028235E38f and Integer.MIN_VALUE, so a bundle
                // holding key 4 alone restores neither.
                if (containsKey && bundle.containsKey(Cue.a(5))) {
                    value4 = bundle.getFloat(Cue.a(4));
                    value5 = bundle.getInt(Cue.a(5));
                }
                // Each single optional key falls back to the same unset marker as the pairs,
                // Integer.MIN_VALUE for ints and -3.4028235E38f for floats.
                int value6 = bundle.containsKey(Cue.a(6)) ? bundle.getInt(Cue.a(6)) : Integer.MIN_VALUE;
                float value7 = bundle.containsKey(Cue.a(7)) ? bundle.getFloat(Cue.a(7)) : -3.4028235E38f;
                int value8 = bundle.containsKey(Cue.a(8)) ? bundle.getInt(Cue.a(8)) : Integer.MIN_VALUE;
                float value10 = -3.4028235E38f;
                int value9 = Integer.MIN_VALUE;
                // Keys 10 and 9 follow the same pair rule: both must be present, or value10 and
                // value9 stay unset.
                if (bundle.containsKey(Cue.a(10)) && bundle.containsKey(Cue.a(9))) {
                    value10 = bundle.getFloat(Cue.a(10));
                    value9 = bundle.getInt(Cue.a(9));
                }
                float value11 = bundle.containsKey(Cue.a(11)) ? bundle.getFloat(Cue.a(11)) : -3.4028235E38f;
                float value12 = bundle.containsKey(Cue.a(12)) ? bundle.getFloat(Cue.a(12)) : -3.4028235E38f;
                int color = -16777216;
                boolean colorPresent = false;
                // colorPresent records whether key 13 was stored, so that the default -16777216
                // can never be reported as a set color.
                if (bundle.containsKey(Cue.a(13))) {
                    color = bundle.getInt(Cue.a(13));
                    colorPresent = true;
                }
                // Only set when key 14 is true and a color was stored.
                boolean colorSet = bundle.getBoolean(Cue.a(14), false) && colorPresent;
                int value15 = bundle.containsKey(Cue.a(15)) ? bundle.getInt(Cue.a(15)) : Integer.MIN_VALUE;
                // Key 16 defaults to 0.0f, not to the unset marker that every other float here
                // uses.
                float value16 = bundle.containsKey(Cue.a(16)) ? bundle.getFloat(Cue.a(16)) : 0.0f;
                return new Cue(charSequence, firstAlignment, secondAlignment, bitmap, value4, value5, value6, value7, value8, value9, value10, value11, value12, colorSet, color, value15, value16);
            }
            default: {
                // Both the nested group bundle and the index array are required: requireNonNull
                // throws NullPointerException if either key is absent, before z_2.h.c or the p_2
                // constructor runs.
                Bundle groupBundle = bundle.getBundle(p_2.a(0));
                Objects.requireNonNull(groupBundle);
                z_2 group = (z_2) z_2.h.c(groupBundle);
                int[] indices = bundle.getIntArray(p_2.a(1));
                Objects.requireNonNull(indices);
                return new p_2(group, Ints.a(indices));
            }
        }
    }

    /**
     * Returns the result of yieldIfContendedSafely, which can let another thread use the database
     * while this one is inside a transaction.
     */
    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        return ((SupportSQLiteDatabase) obj).yieldIfContendedSafely();
    }
}
