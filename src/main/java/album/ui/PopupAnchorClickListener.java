/*
 * Opens the owner's album popup when the anchor view is clicked, sizing it to the adapter's row
 * count first.
 */
package album.ui;

import android.content.res.Resources;
import android.view.View;

import com.zhihu.matisse.R;

public final class PopupAnchorClickListener implements View.OnClickListener {
    public final AlbumFolderPopup owner;

    public PopupAnchorClickListener(AlbumFolderPopup owner) {
        this.owner = owner;
    }

    @Override
     public final void onClick(View view) {
        Resources resources = view.getResources();
        int itemHeight = resources.getDimensionPixelSize(R.dimen.album_item_height);
        // The popup shows at most six rows
        if (this.owner.adapter.getCount() > 6) {
            // With 100 px rows, ten albums give 600 px and three give 300 px; the height is reset
            // on every click, so it follows adapter changes.
            this.owner.popupWindow.setHeight(6 * itemHeight);
        } else {
            this.owner.popupWindow.setHeight(this.owner.adapter.getCount() * itemHeight);
        }

        this.owner.popupWindow.show();
    }
}
