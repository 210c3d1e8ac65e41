package common;

import cn.valbefen.lib.act.BaseActivity;

import com.weltario.water.net.ESRetrofitUtil;

import io.reactivex.functions.Consumer;
import widget.ToastUtils;

/**
 * A failed request from a list screen (like, cancel like, delete note): hides the loading dialog
 * and shows the error's message; the list stays as it was.
 */
public final class LikeErrorConsumer implements Consumer<Throwable> {
    public final BaseActivity activity;

    public LikeErrorConsumer(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        activity.hideLoadDialog();
        if (throwable instanceof ESRetrofitUtil.APIException) {
            ToastUtils.showToast(activity, ((ESRetrofitUtil.APIException) throwable).message, false);
        } else {
            ToastUtils.showToast(activity, throwable.getMessage(), false);
        }
    }
}
