package com.weltario.water.widget.dialog;

import picker.callback.a_2;

/**
 * The cast holds because every wheel item this is attached to is a String.
 */
public final class SexPickerCallback implements a_2 {
    @Override
    public final void a(int selectedIndex, Object ignore) {
        String item = (String) ignore;
    }
}
