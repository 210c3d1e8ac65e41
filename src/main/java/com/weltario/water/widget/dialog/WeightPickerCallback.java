/*
 * Item-pick callback for the weight wheel; casts the value to String and keeps no state.
 */
package com.weltario.water.widget.dialog;

import picker.callback.IndexedCallback;

public final class WeightPickerCallback implements IndexedCallback {
    @Override
    public final void onIndexedValue(int selectedIndex, Object ignore) {
        String item = (String) ignore;
    }
}
