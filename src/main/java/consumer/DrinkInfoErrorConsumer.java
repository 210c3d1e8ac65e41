/*
 * Error side of a fragment's request: hides its loading dialog and toasts a message. RankLike,
 * UploadRecord, FansCancel and FocusCancel error consumers extend it with only a constructor.
 */
package consumer;

import cn.valbefen.lib.fragment.BaseFragment;
import com.weltario.water.net.ESRetrofitUtil;

import io.reactivex.functions.Consumer;

import widget.ToastUtils;

/** Hides the loading dialog and shows the server's message (or the error's). */
public class DrinkInfoErrorConsumer implements Consumer<Throwable> {

    public final BaseFragment fragment;

    public DrinkInfoErrorConsumer(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        fragment.hideLoadDialog();
        // APIException carries the server's text in message. Any other throwable falls back to
        // getMessage, which can be null.
        if (e instanceof ESRetrofitUtil.APIException) {
            ToastUtils.showToast(fragment.mContext, ((ESRetrofitUtil.APIException) e).message, false);
        } else {
            ToastUtils.showToast(fragment.mContext, e.getMessage(), false);
        }
    }
}
