/*
 * A second set of Bundle decoders switching on a fixed kind. Kind 0 rebuilds an o_2.d through its
 * builder with range checks. Kind 1 builds a FormatGroupList from nested FormatGroup bundles.
 * Every other kind, 2 to 5, builds a VideoColorInfo from three ints and a byte array. println
 * hands logging to MspSdk.a, and a(at) does nothing.
 */
package app.events;

import android.os.Bundle;

import com.google.android.exoplayer2.f_2;
import com.heytap.mspsdk.MspSdk;
import com.oplus.tbl.exoplayer2.at;

import java.util.ArrayList;

import source.FormatGroup;
import source.FormatGroupList;
import util.BundleLists;
import util.Checks;
import video.VideoColorInfo;

public final class ParcelBundleCreator implements f_2.a_2, com.heytap.msp.ipc.a.g_2, com.oplus.tbl.exoplayer2.effect.l_2.a_2 {
    /**
     * Fixed per instance; the four shared instances with kinds 2 to 5 all decode the same way.
     */
    public final int kind;

    public static final ParcelBundleCreator ABSOLUTE_TIME_CONFIGURE_CREATOR = new ParcelBundleCreator(0);

    public static final ParcelBundleCreator STANDARD_CREATOR = new ParcelBundleCreator(1);

    public static final ParcelBundleCreator SURFACE_CREATOR = new ParcelBundleCreator(2);
    public static final ParcelBundleCreator PARAMETERS_CREATOR = new ParcelBundleCreator(3);
    public static final ParcelBundleCreator SPEED_CREATOR = new ParcelBundleCreator(4);

    public static final ParcelBundleCreator VIDEO_SIZE_CREATOR = new ParcelBundleCreator(5);

    public ParcelBundleCreator(int kind) { this.kind = kind; }

    // 按类型从 Bundle 创建对象
    @Override
    public final f_2 c(Bundle bundle) {

        f_2 result;

        switch(kind) {
            case 0: {
                final ParcelBundleCreator clippingCreator = com.google.android.exoplayer2.o_2.c_2.h;
                com.google.android.exoplayer2.o_2.c_2.a_2 builder = new com.google.android.exoplayer2.o_2.c_2.a_2();
                long startTimeUs = bundle.getLong(com.google.android.exoplayer2.o_2.c_2.a(0), 0);
                // The start must not be negative; a missing start reads as 0 and passes.
                Checks.checkArgument(startTimeUs >= 0L);
                builder.a = startTimeUs;
                long endTimeUs = bundle.getLong(com.google.android.exoplayer2.o_2.c_2.a(1), Long.MIN_VALUE);
                // The end may be Long.MIN_VALUE, which is also its value when absent; otherwise it
                // must not be negative. Example: -5 fails, an absent end passes.
                Checks.checkArgument(endTimeUs == Long.MIN_VALUE || endTimeUs >= 0L);
                builder.b = endTimeUs;
                builder.c = bundle.getBoolean(com.google.android.exoplayer2.o_2.c_2.a(2), false);
                builder.d = bundle.getBoolean(com.google.android.exoplayer2.o_2.c_2.a(3), false);
                builder.e = bundle.getBoolean(com.google.android.exoplayer2.o_2.c_2.a(4), false);
                result = new com.google.android.exoplayer2.o_2.d(builder);
                break;
            }
            case 1: {
                result = FormatGroupList.EMPTY;
                // Integer.toString(0, 36) is "0", the key of the group list.
                final ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                // An absent list yields an empty FormatGroupList from the no-argument constructor;
                // otherwise each bundle becomes a FormatGroup through FormatGroup.CREATOR, in list
                // order.
                result = parcelableArrayList == null ? new FormatGroupList() : new FormatGroupList((FormatGroup[]) BundleLists.fromBundles(FormatGroup.CREATOR, parcelableArrayList).toArray(new FormatGroup[0]));
                break;
            }
            default: {
                // Missing ints read as -1; a missing byte array reads as null and is passed on as
                // is.
                final int int1 = bundle.getInt(VideoColorInfo.keyForField(0), -1);
                final int int2 = bundle.getInt(VideoColorInfo.keyForField(1), -1);
                final int int3 = bundle.getInt(VideoColorInfo.keyForField(2), -1);
                final byte[] byteArray = bundle.getByteArray(VideoColorInfo.keyForField(3));
                result = new VideoColorInfo(int1, int2, int3, byteArray);
                break;
            }
        }

        return result;
    }

    @Override
    public final void a(at at) { }

    @Override
    public final int println(int priority, String tag, String message) { return MspSdk.a(priority, tag, message); }
}
