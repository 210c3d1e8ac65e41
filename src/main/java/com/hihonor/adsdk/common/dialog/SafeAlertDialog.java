/*
 * Wraps AlertDialog.show so that a dialog whose context fails ContextUtils.isContextValid, or
 * whose show throws, is logged instead of crashing, and reports the outcome through three
 * overridable hooks. On the invalid-context path only onShowFailed runs and the method returns
 * early; otherwise either onShowSuccess or onShowFailed runs, and then onShowFinally always
 * follows.
 */
package com.hihonor.adsdk.common.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.utils.ContextUtils;

/**
 * AlertDialog安全管理类
 *
 */
public abstract class SafeAlertDialog extends AlertDialog {

    private static final String TAG = "SafeAlertDialog";

    public SafeAlertDialog(Context context) {
        super(context);
    }

    public SafeAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public SafeAlertDialog(Context context, boolean cancelable,
        OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void show() {
        if(!ContextUtils.isContextValid(getContext())) {
            Logger.warn(TAG, "Context is not valid," + getClass().getName() + " cannot show");
            onShowFailed();
            return;
        }
        // Any Throwable from super.show, errors included, is caught here; onShowSuccess runs only
        // if super.show returned normally, so a subclass must not treat that hook as the only
        // place where cleanup happens.
        try {
            super.show();
            onShowSuccess();
            Logger.info(TAG, "AlertDialog show success");
        } catch (Throwable e) {
            onShowFailed();
            Logger.error(TAG, "AlertDialog show failed: " + e.getMessage());
        } finally {
            onShowFinally();
            Logger.info(TAG, "AlertDialog show finally");
        }

    }

    /**
     * show成功回调
     */
    public void onShowSuccess() {

    }

    /**
     * show失败回调
     */
    public void onShowFailed() {

    }

    /**
     * show完成后回调
     */
    public void onShowFinally() {

    }
}
