/*
 * Rebuilds player objects from Bundles, choosing the decoding by the kind fixed in the
 * constructor. Kind 0 builds an o_2 from an id string and four nested bundles. Kind 2 builds a
 * FormatGroup from a list of bundles and an id. Any other kind goes to
 * DefaultTrackSelector.SelectionOverride.a. Each shared instance fixes one kind, and c switches on
 * it for every call.
 */
package app.events;

import android.os.Bundle;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.f_2;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import media.Releasable;
import source.FormatGroup;
import util.BundleLists;

public final class BundleCreator implements f_2.a_2, com.google.android.exoplayer2.drm.c_2.b, Releasable {
    public static final BundleCreator WINDOW_SESSION_CREATOR = new BundleCreator(0);

    public static final BundleCreator AD_PLAYBACK_CREATOR = new BundleCreator(1);

    public static final BundleCreator USER_TIME_TIME_RELATION_CREATOR = new BundleCreator(2);

    public static final BundleCreator METADATA_CREATOR = new BundleCreator(3);

    public static final BundleCreator TRACK_SELECTION_CREATOR = new BundleCreator(4);

    /**
     * Selects the branch in c; kinds 1, 3 and 4 all reach the default branch.
     */
    public final int kind;

    public BundleCreator(int kind) { this.kind = kind; }

    // 按类型从 Bundle 创建对象
    @Override
    public final f_2 c(Bundle bundle) {
        switch (kind) {
            case 0:
            {
                // A missing id reads as an empty string.
                final String s = bundle.getString(com.google.android.exoplayer2.o_2.b(0), "");
                Objects.requireNonNull(s);
                Bundle b_timeBundle = bundle.getBundle(com.google.android.exoplayer2.o_2.b(1));
                // Each nested entry falls back to a shared default value on its type when its
                // bundle is absent, instead of being decoded.
                com.google.android.exoplayer2.o_2.f_2 timeInfo = b_timeBundle == null ? com.google.android.exoplayer2.o_2.f_2.h : (com.google.android.exoplayer2.o_2.f_2) com.google.android.exoplayer2.o_2.f_2.i.c(b_timeBundle);
                Bundle mediaMetadataCreator = bundle.getBundle(com.google.android.exoplayer2.o_2.b(2));
                final MediaMetadata mediaMetadata;
                mediaMetadata = mediaMetadataCreator == null ? MediaMetadata.J : (MediaMetadata) MediaMetadata.K.c(mediaMetadataCreator);
                Bundle session = bundle.getBundle(com.google.android.exoplayer2.o_2.b(3));
                final com.google.android.exoplayer2.o_2.d session1 = session == null ? ((com.google.android.exoplayer2.o_2.d) null).i : (com.google.android.exoplayer2.o_2.d) com.google.android.exoplayer2.o_2.c_2.h.c(session);
                Bundle playerInfo = bundle.getBundle(com.google.android.exoplayer2.o_2.b(4));
                final com.google.android.exoplayer2.o_2.i_2 playerInfo1 = playerInfo == null ? com.google.android.exoplayer2.o_2.i_2.f : (com.google.android.exoplayer2.o_2.i_2) androidx.room.f_2.e.c(playerInfo);
                // The constructor takes the parts in the order id, key 3, key 1, key 2, key 4, not
                // in key order, so keep the arguments aligned when editing.
                return new com.google.android.exoplayer2.o_2(s, session1, timeInfo, mediaMetadata, playerInfo1);
            }
            case 2:
            {
                // An absent list gives the group an empty array; otherwise each bundle is turned
                // into an l_2 through l_2.K, keeping list order.
                final ArrayList parcelableArrayList = bundle.getParcelableArrayList(FormatGroup.keyForField(0));
                final List list;
                list = parcelableArrayList == null ? ImmutableList.of() : BundleLists.fromBundles(com.google.android.exoplayer2.l_2.K, parcelableArrayList);
                final com.google.android.exoplayer2.l_2[] array = (com.google.android.exoplayer2.l_2[]) list.toArray(new com.google.android.exoplayer2.l_2[0]);
                // A missing id reads as "".
                final String string = bundle.getString(FormatGroup.keyForField(1), "");
                return new FormatGroup(string, array);
            }
            default:
                return DefaultTrackSelector.SelectionOverride.a(bundle);
        }
    }

    /**
     * Nothing to free, since an instance holds only its kind.
     */
    @Override
    public final void release() { }
}
