// Stands in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.util.DensityUtil: hands on to
// the served kernel's SmartUtil.
package com.scwang.smartrefresh.layout.util;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public class DensityUtil {
    public static int dp2px(float dp) {
        return SmartUtil.dp2px(dp);
    }
}
