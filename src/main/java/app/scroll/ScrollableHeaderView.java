/*
 * A NestedScrollLayout wrapping a content view that answers consume by passing the flag to its
 * host, when the host is a FlagConsumer.
 */
package app.scroll;

import android.annotation.SuppressLint;
import android.view.View;

import db.FlagConsumer;
import scrollbase.NestedScrollLayout;

@SuppressLint("ViewConstructor")
public final class ScrollableHeaderView extends NestedScrollLayout implements FlagConsumer {

    public ScrollableHeaderView(View content) {
        super(content);
    }

    @Override
    public final boolean consume(boolean force) {
        // Returns false when host is not a FlagConsumer, including when host is null.
        return this.host instanceof FlagConsumer && ((FlagConsumer) host).consume(force);
    }

}
