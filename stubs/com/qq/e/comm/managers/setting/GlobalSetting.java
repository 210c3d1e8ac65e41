// Stand-in for Tencent GDT GlobalSetting: process-wide ad settings. The stand-in reaches no ad
// service, so they are not kept.
package com.qq.e.comm.managers.setting;

public final class GlobalSetting {

    private GlobalSetting() {
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
    }

    public static void setChannel(int channel) {
    }
}
