/*
 * Runs an Alipay payV2 call for a prepared order string and hands the resulting map to
 * MemberActivity's payHandler as a Message with what = 1 and the map in obj. RewardPayConsumer
 * starts it on its own Thread, so the blocking payment call stays off the thread that created the
 * task.
 */
package app.callback;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.weltario.water.activity.user.MemberActivity;

import java.util.Map;

public final class AlipayPayTask implements Runnable {
    public final MemberActivity activity;
    public final String payInfo;

    public void run() {
        PayTask alipay = new PayTask(activity);
        Log.i("msp - o", payInfo);
        Map<String, String> result = alipay.payV2(payInfo, true);
        Log.i("msp", result.toString());
        Message message = new Message();
        message.what = 1;
        message.obj = result;
        activity.payHandler.sendMessage(message);
    }

    public AlipayPayTask(MemberActivity activity, String payInfo) {
        super();
        this.activity = activity;
        this.payInfo = payInfo;
    }
}
