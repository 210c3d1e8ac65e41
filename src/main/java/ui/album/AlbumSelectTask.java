/*
 * For a MatisseActivity and an album cursor, moves to the selected index activity.c.d and syncs
 * the popup list and the album selection to it. It then reads that row as an Album and passes it
 * to activity.f.
 */
package ui.album;

import android.database.Cursor;

import matisse.config.MatisseOptions;

import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.ui.MatisseActivity;

public final class AlbumSelectTask implements Runnable {
    public final MatisseActivity activity;
    public final Cursor cursor;

    public AlbumSelectTask(final MatisseActivity activity, final Cursor cursor) {
        this.activity = activity;
        this.cursor = cursor;
    }

    /**
     * 定位到当前选中的相册并显示
     */
    @Override
    public final void run() {
        cursor.moveToPosition(activity.c.d);
        activity.g.listPopup.setSelection(activity.c.d);
        activity.g.selectAlbum(activity, activity.c.d);
        // The cursor must already sit on the selected row, because Album.e reads the cursor's
        // current position.
        final Album album = Album.e(cursor);
        // When album.d() is true and captureEnabled is on, album.f grows by one before activity.f
        // receives the album.
        if (album.d() && MatisseOptions.InstanceHolder.INSTANCE.captureEnabled) album.f += 1;
        activity.f(album);
    }
}
