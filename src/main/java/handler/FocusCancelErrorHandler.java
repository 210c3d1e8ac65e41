package handler;

import com.weltario.water.fragment.fansfocus.MineFocusFragment;
import com.weltario.water.net.ESRetrofitUtil;

import io.reactivex.functions.Consumer;

import widget.ToastUtils;

/**
 * Unfollow failed: hides the dialog and shows the server's message.
 */
public final class FocusCancelErrorHandler implements Consumer<Throwable> {
    public final MineFocusFragment fragment;

    public FocusCancelErrorHandler(MineFocusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable e) {
        fragment.hideLoadDialog();
        ToastUtils.showToast(fragment.mContext, e instanceof ESRetrofitUtil.APIException
                ? ((ESRetrofitUtil.APIException) e).message : e.getMessage(), false);
    }
}
