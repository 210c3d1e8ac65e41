// Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView (library not served): a view laid over
// the activity's content with a dim backdrop. show() inflates getImplLayoutId() into a centred or
// full-width bottom container, runs onCreate() once, and attaches; back key and outside touch
// dismiss when popupConfig allows; dismiss() detaches once and runs the dismiss hooks.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupType;

import popup.PopupConfig;

public abstract class BasePopupView extends FrameLayout {
    public PopupConfig popupConfig = new PopupConfig();
    public final FrameLayout container;
    public boolean created;
    public boolean showing;

    public BasePopupView(Context context) {
        super(context);
        container = context == null ? null : new FrameLayout(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public abstract int getImplLayoutId();

    /** Runs once, after the layout is inflated into the popup. */
    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onDismissed() {
    }

    protected void dispose() {
    }

    protected int getPopupGravity() {
        return popupConfig.popupType == PopupType.Bottom ? Gravity.BOTTOM : Gravity.CENTER;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (!created) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, true);
            container.setClickable(true);
            addView(container, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, getPopupGravity()));
            created = true;
            onCreate();
        }
        // A bottom popup spans the screen's width; a centre one wraps its content.
        LayoutParams params = (LayoutParams) container.getLayoutParams();
        params.gravity = getPopupGravity();
        params.width = params.gravity == Gravity.BOTTOM ? ViewGroup.LayoutParams.MATCH_PARENT
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        setBackgroundColor(Boolean.FALSE.equals(popupConfig.hasShadowBg) ? Color.TRANSPARENT : 0x7F000000);
        beforeShow();
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismissed();
        dispose();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && showing) {
            if (!Boolean.FALSE.equals(popupConfig.dismissOnBackPressed)) {
                dismiss();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach here fell outside the (clickable) content container.
        if (event.getAction() == MotionEvent.ACTION_UP
                && !Boolean.FALSE.equals(popupConfig.dismissOnTouchOutside)) {
            dismiss();
        }
        return true;
    }

    public static Activity findActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
