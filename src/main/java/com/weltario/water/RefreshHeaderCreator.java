package com.weltario.water;

import app.refresh.HeaderCreator;

/**
 * 默认创建的Header
 */
public final class RefreshHeaderCreator implements HeaderCreator {
}
