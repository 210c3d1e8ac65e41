/*
 * Failure path of the medal screen's request, where MedalsConsumer handles success; both hide the
 * activity's loading dialog first.
 */
package callback;

import com.weltario.water.activity.medal.NMineMedalActivity;
import com.weltario.water.net.ESRetrofitUtil;

import io.reactivex.functions.Consumer;

import widget.ToastUtils;

/**
 * Medal load failed: hides the dialog and shows the server's message.
 */
public final class MedalsErrorConsumer implements Consumer<Throwable> {
    public final NMineMedalActivity activity;

    public MedalsErrorConsumer(NMineMedalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable e) {
        activity.hideLoadDialog();
        // An APIException carries the server's text in its message field; any other throwable
        // falls back to getMessage().
        ToastUtils.showToast(activity.mContext, e instanceof ESRetrofitUtil.APIException
                ? ((ESRetrofitUtil.APIException) e).message : e.getMessage(), false);
    }
}
