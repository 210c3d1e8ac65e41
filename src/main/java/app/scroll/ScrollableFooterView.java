/*
 * A NestedScrollLayout wrapping a content view that adds nothing of its own beyond declaring
 * itself a FooterScrollListener.
 */
package app.scroll;

import android.annotation.SuppressLint;
import android.view.View;

import db.FooterScrollListener;
import scrollbase.NestedScrollLayout;

@SuppressLint("ViewConstructor")
public final class ScrollableFooterView extends NestedScrollLayout implements FooterScrollListener {

    public ScrollableFooterView(View content) {
        super(content);
    }

}
