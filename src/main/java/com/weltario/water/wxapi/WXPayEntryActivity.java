/*
 * Receives WeChat payment callbacks as a screen with no layout. It creates the WeChat API with
 * signature checking and lets handleIntent dispatch the launching intent to onReq or onResp. A
 * payment response is posted on RxBus under the tag "WX_PAY_CALLBACK", and both callbacks finish
 * the activity.
 */
package com.weltario.water.wxapi;

import com.hwangjr.rxbus.RxBus;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;


import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI mApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // The dispatch is synchronous, so onReq or onResp runs before onCreate returns.
        mApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.i("baseReq", baseReq.transaction);
        // The request is only logged; finishing returns to the calling screen.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.i("baseResp", baseResp.errCode + "");

        //将支付结果转发给订阅者
        RxBus.get().post("WX_PAY_CALLBACK", baseResp);

        // Finishing after posting removes this transient screen from the back stack.
        finish();
    }
}
