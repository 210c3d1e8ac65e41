package common;

import android.content.Context;

import cn.valbefen.lib.act.BaseActivity;
import cn.valbefen.lib.fragment.BaseFragment;

import com.weltario.water.net.ESRetrofitUtil;

import io.reactivex.functions.Consumer;
import widget.ToastUtils;

/**
 * A failed request from a list screen (like, cancel like, delete note): hides the loading dialog
 * and shows the error's message; the list stays as it was.
 */
public final class LikeErrorConsumer implements Consumer<Throwable> {
    public final Context context;
    public final Runnable hideLoading;

    public LikeErrorConsumer(BaseActivity activity) {
        context = activity;
        hideLoading = activity::hideLoadDialog;
    }

    public LikeErrorConsumer(BaseFragment fragment) {
        context = fragment.mContext;
        hideLoading = fragment::hideLoadDialog;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        hideLoading.run();
        if (throwable instanceof ESRetrofitUtil.APIException) {
            ToastUtils.showToast(context, ((ESRetrofitUtil.APIException) throwable).message, false);
        } else {
            ToastUtils.showToast(context, throwable.getMessage(), false);
        }
    }
}
