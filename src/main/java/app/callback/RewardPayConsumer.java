/*
 * Takes the order returned for a reward payment on MemberActivity and starts the chosen payment.
 * payType 1 passes payinfo to AlipayPayTask on a new Thread. Any other type parses wxpayinfo into
 * WxPayRewardinfo and sends a WeChat PayReq through the app's wxapi. The Rewardinfo is stored in
 * activity.rewardInfo before branching. An empty order string in the chosen branch only shows an
 * error toast.
 */
package app.callback;

import android.text.TextUtils;

import cn.valbefen.lib.utils.JsonUtils;
import cn.valbefen.lib.utils.ToastUtil;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.weltario.water.MApp;
import com.weltario.water.activity.user.MemberActivity;
import com.weltario.water.entity.Rewardinfo;
import com.weltario.water.entity.WxPayRewardinfo;

import io.reactivex.functions.Consumer;

public final class RewardPayConsumer implements Consumer {

    public final MemberActivity activity;
    public final Integer payType;

    @Override
    public void accept(Object value) {
        Rewardinfo payInfo = (Rewardinfo) value;
        activity.hideLoadDialog();
        activity.rewardInfo = payInfo;
        // payType is an Integer, so == 1 unboxes it. Only 1 takes the Alipay path, e.g. 2 or 0
        // goes to WeChat.
        if (payType == 1) {
            if (TextUtils.isEmpty(payInfo.payinfo)) {
                ToastUtil.showMidleToast("订单信息有误");
            } else {
                // The dialog is shown again right after being hidden, so it covers the background
                // Alipay call.
                activity.showLoadDialog();
                String orderInfo = payInfo.payinfo;
                (new Thread(new AlipayPayTask(activity, orderInfo))).start();
            }
        } else if (TextUtils.isEmpty(payInfo.wxpayinfo)) {
            ToastUtil.showMidleToast("订单信息有误");
        } else {
            // Every PayReq field is copied from the parsed JSON except appId, which is a constant.
            WxPayRewardinfo wxPayInfo = JsonUtils.gsonToBean(payInfo.wxpayinfo, WxPayRewardinfo.class);
            PayReq req = new PayReq();
            req.appId = "YOUR_WX_APP_ID";
            req.partnerId = wxPayInfo.partnerId;
            req.prepayId = wxPayInfo.prepayId;
            req.packageValue = wxPayInfo.packageVal;
            req.nonceStr = wxPayInfo.nonceStr;
            req.timeStamp = wxPayInfo.timestamp;
            req.sign = wxPayInfo.sign;
            MApp.getInstance().getWxapi().sendReq(req);
        }

    }

    public RewardPayConsumer(MemberActivity activity, Integer payType) {
        super();
        this.activity = activity;
        this.payType = payType;
    }
}
