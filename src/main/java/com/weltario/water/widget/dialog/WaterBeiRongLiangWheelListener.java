/*
 * Casts the picked item to String and discards it, changing no state.
 */
package com.weltario.water.widget.dialog;

import picker.callback.IndexedCallback;

public final class WaterBeiRongLiangWheelListener implements IndexedCallback {
    @Override
    public final void onIndexedValue(int position, Object item) {
        String selected = (String) item;
    }
}
