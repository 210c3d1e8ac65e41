/*
 * Success callback for password recovery. It shows a toast with the flag set to true, then
 * finishes FindPwdActivity. The received value itself is ignored.
 */
package app.callback;

import cn.valbefen.lib.act.BaseActivity;

import com.weltario.water.activity.user.FindPwdActivity;

import io.reactivex.functions.Consumer;

import widget.ToastUtils;

public final class FindPwdSuccessConsumer implements Consumer<Object> {
    public final FindPwdActivity activity;

    public void accept(Object value) {
        BaseActivity activity = this.activity;
        ToastUtils.showToast(activity.mContext, "密码找回成功！", true);
        this.activity.finish();
    }

    public FindPwdSuccessConsumer(FindPwdActivity activity) {
        super();
        this.activity = activity;
    }
}
