/*
 * Wires a ShareMedalActivity to its view tree. The constructor looks up eight views by resource id
 * and stores them in the activity's fields. It then finds four clickable views and gives each a
 * debouncing listener that forwards to the activity's onViewClicked. The clickable views are kept
 * so unbind can detach their listeners later. unbind can run only once, because a second call
 * finds the activity reference already cleared and throws.
 */
package com.weltario.water.activity.medal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valbefen.lib.widget.CircleImageView;

public class ShareMedalActivity_ViewBinding implements Unbinder {

    /**
     * Back-reference to the bound activity; it is null once unbind has run, and that is how a
     * repeated unbind is detected.
     */
    public ShareMedalActivity activity;

    /**
     * Held only so unbind can remove the listener; all four route to the same activity method, so
     * onViewClicked must tell them apart by view id.
     */
    public View clickViewOne;
    public View clickViewTwo;
    public View clickViewThree;
    public View clickViewFour;

    @UiThread
    public ShareMedalActivity_ViewBinding(ShareMedalActivity activity, View source) {
        this.activity = activity;

        View view;

        // Each lookup throws, naming the quoted field, if the id is absent or the view has another
        // type, so a layout mismatch fails at binding time instead of as a later null.
        activity.ivHeadImg = Utils.findRequiredViewAsType(source, 2131296481, "field 'ivHeadImg'", CircleImageView.class);
        activity.tvUserName = Utils.findRequiredViewAsType(source, 2131296490, "field 'tvUserName'", TextView.class);
        activity.ivImg = Utils.findRequiredViewAsType(source, 2131296478, "field 'ivImg'", ImageView.class);
        activity.rvStar = Utils.findRequiredViewAsType(source, 2131296485, "field 'rvStar'", RatingBar.class);
        activity.tvName = Utils.findRequiredViewAsType(source, 2131296487, "field 'tvName'", TextView.class);
        activity.tvDes = Utils.findRequiredViewAsType(source, 2131296486, "field 'tvDes'", TextView.class);
        activity.tvTime = Utils.findRequiredViewAsType(source, 2131296488, "field 'tvTime'", TextView.class);
        activity.flSharePoster = Utils.findRequiredViewAsType(source, 2131296476, "field 'flSharePoster'", FrameLayout.class);
        view = Utils.findRequiredView(source, 2131296489, "method 'onViewClicked'");
        clickViewOne = view;
        view.setOnClickListener(new ShareMedalFirstClick(activity));
        view = Utils.findRequiredView(source, 2131296482, "method 'onViewClicked'");
        clickViewTwo = view;
        view.setOnClickListener(new ShareMedalSecondClick(activity));
        view = Utils.findRequiredView(source, 2131296483, "method 'onViewClicked'");
        clickViewThree = view;
        view.setOnClickListener(new ShareMedalThirdClick(activity));
        view = Utils.findRequiredView(source, 2131296480, "method 'onViewClicked'");
        clickViewFour = view;
        view.setOnClickListener(new ShareMedalFourthClick(activity));

    }

    @Override
    @CallSuper
    public void unbind() {

        ShareMedalActivity activity = this.activity;

        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the views, so any later call stops at the check above.
        this.activity = null;

        activity.ivHeadImg = null;
        activity.tvUserName = null;
        activity.ivImg = null;
        activity.rvStar = null;
        activity.tvName = null;
        activity.tvDes = null;
        activity.tvTime = null;
        activity.flSharePoster = null;


        // Removing the listeners drops their references to the activity, so these views no longer
        // keep it reachable.
        clickViewOne.setOnClickListener(null);
        clickViewOne = null;
        clickViewTwo.setOnClickListener(null);
        clickViewTwo = null;
        clickViewThree.setOnClickListener(null);
        clickViewThree = null;
        clickViewFour.setOnClickListener(null);
        clickViewFour = null;

    }
}
