// Stand-in for Pangle/CSJ mediation MediationSplashRequestInfo: the fallback splash network,
// slot and app named in a splash request (not kept, as the stand-in fetches no ad).
package com.bytedance.sdk.openadsdk.mediation.ad;

public abstract class MediationSplashRequestInfo {

    public MediationSplashRequestInfo(String adnName, String adnSlotId, String appId, String appKey) {
    }
}
