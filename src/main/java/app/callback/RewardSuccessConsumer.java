/*
 * Handles a completed reward payment on MemberActivity. It hides the dialog, shows a thank-you
 * toast, sets KEY_IS_REWARD to true in AppPreferences and calls loadMemberInfo to reload the
 * member data.
 */
package app.callback;

import cn.valbefen.lib.utils.ToastUtil;

import com.weltario.water.activity.user.MemberActivity;
import com.weltario.water.entity.Rewardinfo;

import io.reactivex.functions.Consumer;

import app.store.AppPreferences;

public final class RewardSuccessConsumer implements Consumer {
    public final MemberActivity activity;

    @Override
    public void accept(Object value) {
        Rewardinfo rewardinfo = (Rewardinfo) value;
        activity.hideLoadDialog();
        ToastUtil.showMidleToast("感谢您的支持与鼓励!");
        // The flag is written before the reload starts, so loadMemberInfo runs after the
        // preference has been set.
        AppPreferences.getInstance().putBoolean("KEY_IS_REWARD", true);
        MemberActivity activity = this.activity;
        int defaultCode = MemberActivity.DEFAULT_STATE;
        activity.loadMemberInfo();
    }

    public RewardSuccessConsumer(MemberActivity activity) {
        super();
        this.activity = activity;
    }
}
