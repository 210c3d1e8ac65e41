package com.weltario.water.widget.dialog;

import picker.callback.a_2;

public final class WheelSelectListener implements a_2 {
    @Override
    public final void a(final int position, final Object value) {
        // value must be a String, or this cast throws ClassCastException.
        final String age = (String) value;
    }
}
