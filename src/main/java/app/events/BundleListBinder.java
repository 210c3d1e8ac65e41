/*
 * Serves a fixed list of bundles to another process in chunks that fit the IPC size limit. A
 * transaction with code 1 reads a start index, writes as many bundles as fit, then a flag saying
 * whether any remain.
 */
package app.events;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.common.collect.ImmutableList;

import java.util.List;

import util.Platform;

/** 分批传输 Bundle 列表的 Binder */
public final class BundleListBinder extends Binder {
    /**
     * IBinder.getSuggestedMaxIpcSizeBytes is only called when Platform.SDK_LEVEL is 30 or more;
     * otherwise 65536 is used.
     */
    public static final int MAX_IPC_SIZE_BYTES = Platform.SDK_LEVEL >= 30 ? IBinder.getSuggestedMaxIpcSizeBytes() : 65536;

    public final ImmutableList<Bundle> bundles;

    /**
     * Guava's copyOf keeps this list unaffected by later changes to the caller's list and rejects
     * null elements.
     */
    public BundleListBinder(List<Bundle> list) { this.bundles = ImmutableList.copyOf(list); }

    @Override
    public final boolean onTransact(int what, Parcel reply, @Nullable Parcel data, int flags) throws RemoteException {
        if(what != 1) {
            return super.onTransact(what, reply, data, flags);
        }

        if(data == null) return false;

        final int listSize = bundles.size();
        // Despite the names, the parcel named reply carries the start index in, and the one named
        // data receives the output.
        int index = reply.readInt();

        // The size check comes before each write, so the last bundle can push the parcel past the
        // limit. Example: three bundles from index 1 with room writes 1, b1, 1, b2, then 0.
        while(index < listSize && data.dataSize() < MAX_IPC_SIZE_BYTES) {
            data.writeInt(1);
            data.writeBundle(bundles.get(index));
            ++index;
        }

        int resultCode = index < listSize ? 2 : 0;
        data.writeInt(resultCode);

        return true;
    }
}
