/*
 * Binds MemberActivity's annotated fields to views found in the source tree and attaches five
 * click listeners, all forwarding to the activity's single onClick. The constructor must run after
 * the layout is inflated. unbind reverses it: it clears the target's view fields and detaches
 * every listener, and it may run only once.
 */
package com.weltario.water.activity.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valbefen.lib.widget.CircleImageView;

import com.weltario.water.R;

public class MemberActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; null marks the binding as already
     * released.
     */
    public MemberActivity target;

    /**
     * The five clickable views are kept here so unbind can detach their listeners after the
     * target's fields are cleared.
     */
    public View llActivonBaoView;
    public View llActivonWxView;
    public View llWebView;
    public View backViewView;
    public View settingsView;

    @UiThread
    public MemberActivity_ViewBinding(MemberActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing from the layout or has a different type, and the
        // quoted text names the field in that failure.
        target.recyclerViewConfig = Utils.findRequiredViewAsType(source, R.id.recycler_view_config, "field 'recyclerViewConfig'", RecyclerView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTypeTime = Utils.findRequiredViewAsType(source, R.id.tv_type_time, "field 'tvTypeTime'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "", TextView.class);
        target.ivHuangGuan = Utils.findRequiredViewAsType(source, R.id.iv_huangguan, "field 'ivHuangGuan'", ImageView.class);
        target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", CircleImageView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
        // The bao row is both a field and a click source, so it is found once, cast for the field,
        // then kept for the listener; the wx row below follows the same steps.
        View baoView = Utils.findRequiredView(source, R.id.ll_activon_bao, "field 'llActivonBao' and method 'onClick'");
        target.llActivonBao = Utils.castView(baoView, R.id.ll_activon_bao, "field 'llActivonBao'", LinearLayout.class);
        llActivonBaoView = baoView;
        llActivonBaoView.setOnClickListener(new LlActivonBaoClickListener(target));
        View wxView = Utils.findRequiredView(source, R.id.ll_activon_wx, "field 'llActivonWx' and method 'onClick'");
        target.llActivonWx = Utils.castView(wxView, R.id.ll_activon_wx, "field 'llActivonWx'", LinearLayout.class);
        llActivonWxView = wxView;
        llActivonWxView.setOnClickListener(new LlActivonWxClickListener(target));
        // Back, web and settings are click-only, so no activity field is set for them.
        backViewView = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
        ((View) backViewView).setOnClickListener(new BackClickListener(target));
        llWebView = Utils.findRequiredView(source, R.id.ll_web, "method 'onClick'");
        ((View) llWebView).setOnClickListener(new WebClickListener(target));
        settingsView = Utils.findRequiredView(source, R.id.iv_settings, "method 'onClick'");
        ((View) settingsView).setOnClickListener(new SettingsClickListener(target));
    }

    @CallSuper
    @Override
    public final void unbind() {
        MemberActivity target = this.target;
        // A second unbind call fails here instead of hitting the already-nulled view references
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewConfig = null;
        target.tvName = null;
        target.tvTypeTime = null;
        target.tvId = null;
        target.ivHuangGuan = null;
        target.headImg = null;
        target.checkBox = null;
        target.llActivonBao = null;
        target.llActivonWx = null;

        // Detaching listeners releases the references they hold to the activity.
        llActivonBaoView.setOnClickListener(null);
        llActivonBaoView = null;
        llActivonWxView.setOnClickListener(null);
        llActivonWxView = null;
        ((View) backViewView).setOnClickListener(null);
        backViewView = null;
        ((View) llWebView).setOnClickListener(null);
        llWebView = null;
        ((View) settingsView).setOnClickListener(null);
        settingsView = null;
    }
}
