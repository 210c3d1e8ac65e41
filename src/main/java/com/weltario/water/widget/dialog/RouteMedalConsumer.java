/*
 * Success callback for the route-medal request; it casts the result to MedalItem, throwing
 * ClassCastException for anything else, and stores nothing.
 */
package com.weltario.water.widget.dialog;

import com.weltario.water.entity.MedalItem;

import io.reactivex.functions.Consumer;

public final class RouteMedalConsumer implements Consumer {
    @Override 
    public final void accept(Object value) throws Exception {
        MedalItem resp=(MedalItem)value;
    }
}
