/*
 * Supplies SmartRefreshLayout's global default footer: MApp.initRefresh installs this creator, and
 * each call builds a new ClassicsFooter for the given context and ignores the layout argument.
 */
package com.weltario.water;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;

/**
 * 默认创建的Footer
 */
public final class RefreshFooterCreator implements DefaultRefreshFooterCreator {
    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        return new ClassicsFooter(context);
    }
}
