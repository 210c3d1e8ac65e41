/*
 * Builds a modal list popup of album folders and, when a row is clicked, shows that album's name
 * in a label. Callers must set adapter and albumNameView before any row can be clicked, because
 * selectAlbum reads both without null checks. A click dismisses the popup, updates the label, then
 * forwards to the optional itemSelectedListener.
 */
package album.ui;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CursorAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;

import com.zhihu.matisse.R;
import com.zhihu.matisse.internal.entity.Album;

public final class AlbumFolderPopup {

    public ListPopupWindow popupWindow;

    public CursorAdapter adapter;
    public TextView albumNameView;
    public AdapterView.OnItemSelectedListener itemSelectedListener;

    public AlbumFolderPopup(@NonNull Context activityContext) {
        // Sizes are given in dp and truncated to pixels; at density 1.75 the width is 378 px and
        // the offsets are 28 and -84 px.
        popupWindow = new ListPopupWindow(activityContext, null, R.attr.listPopupWindowStyle);
        popupWindow.setModal(true);
        float density = activityContext.getResources().getDisplayMetrics().density;
        popupWindow.setContentWidth((int) (216 * density));
        popupWindow.setHorizontalOffset((int) (16 * density));
        popupWindow.setVerticalOffset((int) (-48 * density));

        // The label is updated before the external listener runs, so that listener already sees
        // the new name.
        popupWindow.setOnItemClickListener((parent, view, position, id) -> {
            Context context = parent.getContext();
            selectAlbum(context, position);
            if (itemSelectedListener != null) {
                itemSelectedListener.onItemSelected(parent, view, position, id);
            }
        });
    }

    public final void selectAlbum(Context context, int position) {
        popupWindow.dismiss();
        Cursor cursor = adapter.getCursor();
        // The adapter's cursor must hold a row at this position; the boolean result of the move is
        // not checked.
        cursor.moveToPosition(position);
        Album album = Album.e(cursor);
        String albumDisplayName;
        if (album.d()) {
            albumDisplayName = context.getString(R.string.album_name_all);
        } else {
            albumDisplayName = album.e;
        }

        // The first time the label is shown it fades in from transparent over the platform's long
        // animation time; later selections only swap the text.
        if (albumNameView.getVisibility() == View.VISIBLE) {
            albumNameView.setText(albumDisplayName);
        } else {
            albumNameView.setAlpha(0f);
            albumNameView.setVisibility(View.VISIBLE);
            albumNameView.setText(albumDisplayName);
            albumNameView.animate()
                    .alpha(1f)
                    .setDuration(context.getResources()
                            .getInteger(android.R.integer.config_longAnimTime))
                    .start();
        }
    }
}
