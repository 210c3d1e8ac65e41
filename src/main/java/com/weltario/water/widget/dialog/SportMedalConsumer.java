package com.weltario.water.widget.dialog;

import com.weltario.water.entity.MedalItem;

import io.reactivex.functions.Consumer;

/**
 * Ignores the result; subscribing is what makes the request run. A value that is no MedalItem
 * throws ClassCastException.
 */
public final class SportMedalConsumer implements Consumer<MedalItem> {
    @Override
    public final void accept(MedalItem response) throws Exception {
        // 返回结果无需处理
    }
}
