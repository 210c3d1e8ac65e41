package handler;

import com.weltario.water.fragment.fansfocus.MineFansFragment;
import com.weltario.water.net.ESRetrofitUtil;

import io.reactivex.functions.Consumer;

import widget.ToastUtils;

/**
 * Unfollow failed: hides the dialog and shows the server's message.
 */
public final class FansCancelErrorHandler implements Consumer<Throwable> {
    public final MineFansFragment fragment;

    public FansCancelErrorHandler(MineFansFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable e) {
        fragment.hideLoadDialog();
        ToastUtils.showToast(fragment.mContext, e instanceof ESRetrofitUtil.APIException
                ? ((ESRetrofitUtil.APIException) e).message : e.getMessage(), false);
    }
}
