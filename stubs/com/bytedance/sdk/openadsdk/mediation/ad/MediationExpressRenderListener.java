// Stand-in for Pangle/CSJ mediation MediationExpressRenderListener: render events of a feed ad.
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

public interface MediationExpressRenderListener {
    void onRenderSuccess(View view, float width, float height, boolean isExpress);

    void onAdClick();

    void onAdShow();

    void onRenderFail(View view, String msg, int code);
}
