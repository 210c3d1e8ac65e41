/*
 * Binds WebYXActivity's web view, title text and back button from a source view, sending
 * back-button clicks to onViewClicked; unbind detaches the listener, clears the references and
 * throws if called twice.
 */
package com.weltario.water.activity.user;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.weltario.water.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WebYXActivity_ViewBinding implements Unbinder {
    public WebYXActivity target;

    public View backView;

    @UiThread
    public WebYXActivity_ViewBinding(WebYXActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or, for the typed ones, if the view is not the
        // expected class.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_service, "field 'mWebView'", WebView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        backView = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        backView.setOnClickListener(new WebYXClickListener(target));
    }

    @CallSuper
    @Override public final void unbind() {
        WebYXActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.tvTitle = null;

        // The listener is removed before the reference is dropped, so the view no longer holds the
        // activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
