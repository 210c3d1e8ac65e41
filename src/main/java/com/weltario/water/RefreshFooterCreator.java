package com.weltario.water;

import app.refresh.FooterCreator;

/**
 * 默认创建的Footer
 */
public final class RefreshFooterCreator implements FooterCreator {
}
