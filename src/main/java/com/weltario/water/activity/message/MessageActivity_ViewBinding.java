/*
 * Binds MessageActivity's three view fields to views looked up by id in the source tree, and
 * clears them in unbind. No click listeners are attached. unbind nulls the activity reference
 * first, so a second call throws.
 */
package com.weltario.water.activity.message;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageActivity_ViewBinding implements Unbinder {

    public MessageActivity activity;

    @UiThread
    public MessageActivity_ViewBinding(MessageActivity activity, View source) {
        this.activity = activity;

        // A missing id or a view of the wrong type throws here, with the quoted field name in the
        // message.
        activity.rslRoute = Utils.findRequiredViewAsType(source, 2131296439, "field 'rslRoute'", SmartRefreshLayout.class);
        activity.rvRoute = Utils.findRequiredViewAsType(source, 2131296438, "field 'rvRoute'", RecyclerView.class);
        activity.llNoMessage = Utils.findRequiredViewAsType(source, 2131296440, "field 'llNoMessage'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        MessageActivity activity = this.activity;

        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.activity = null;

        activity.rslRoute = null;
        activity.rvRoute = null;
        activity.llNoMessage = null;

    }
}
