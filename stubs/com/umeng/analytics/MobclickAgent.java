// Stand-in for Umeng analytics (com.umeng.analytics) MobclickAgent: nothing is reported, so the
// page collection mode has no effect.
package com.umeng.analytics;

public final class MobclickAgent {

    public enum PageMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
