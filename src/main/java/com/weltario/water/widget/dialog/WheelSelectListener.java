/*
 * Implements the picker's indexed callback for the age wheel, casting each picked value to a
 * String held in a local; a non-String value throws ClassCastException.
 */
package com.weltario.water.widget.dialog;

import picker.callback.IndexedCallback;

public final class WheelSelectListener implements IndexedCallback {
    @Override
    public final void onIndexedValue(final int position, final Object value) {
        final String age = (String) value;
    }
}
