/*
 * Connects a ShareDringWaterActivity to its inflated layout. The constructor finds every required
 * view, writes it into the activity's public fields, and attaches a debouncing click listener to
 * each of the four buttons. Each listener routes back into onViewClicked. unbind reverses all of
 * this and may run only once per binding.
 */
package com.weltario.water.activity.water;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valbefen.lib.widget.CircleImageView;

import com.weltario.water.R;

public class ShareDringWaterActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    public ShareDringWaterActivity target;

    /**
     * Each of these four fields keeps one clickable view (close, session, save, timeline) so
     * unbind can detach its listener.
     */
    public View view2131296471;
    public View view2131296469;
    public View view2131296466;
    public View view2131296468;

    @UiThread
    public ShareDringWaterActivity_ViewBinding(final ShareDringWaterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name is used in that error message.
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvTodayDringWater = Utils.findRequiredViewAsType(source, R.id.tv_today_dring_water, "field 'tvTodayDringWater'", TextView.class);
        target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
        target.flSharePoster = Utils.findRequiredViewAsType(source, R.id.fl_share_poster, "field 'flSharePoster'", FrameLayout.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        // The close, timeline, session and save views are each looked up, stored, and given a
        // listener that forwards to the same onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view2131296471 = view;
        view.setOnClickListener(new ShareDringWaterActivity_ViewBinding$CloseClickListener(target));
        view = Utils.findRequiredView(source, R.id.iv_share_timeline, "method 'onViewClicked'");
        view2131296468 = view;
        view.setOnClickListener(new ShareDringWaterActivity_ViewBinding$TimelineShareClickListener(target));
        view = Utils.findRequiredView(source, R.id.iv_share_session, "method 'onViewClicked'");
        view2131296469 = view;
        view.setOnClickListener(new ShareDringWaterActivity_ViewBinding$SessionShareClickListener(target));
        view = Utils.findRequiredView(source, R.id.iv_save, "method 'onViewClicked'");
        view2131296466 = view;
        view.setOnClickListener(new ShareDringWaterActivity_ViewBinding$SaveClickListener(target));
    }

    @Override
    @CallSuper
    public final void unbind() {
        ShareDringWaterActivity target = this.target;
        // A second unbind fails loudly instead of dereferencing the already-cleared views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the activity's view fields and the stored listeners lets the views be released
        // after unbinding.
        target.ivBg = null;
        target.tvTime = null;
        target.tvTodayDringWater = null;
        target.ivHeadImg = null;
        target.tvName = null;
        target.tvDays = null;
        target.flSharePoster = null;
        target.llContainer = null;

        view2131296471.setOnClickListener(null);
        view2131296471 = null;
        view2131296468.setOnClickListener(null);
        view2131296468 = null;
        view2131296469.setOnClickListener(null);
        view2131296469 = null;
        view2131296466.setOnClickListener(null);
        view2131296466 = null;
    }
}
