package com.weltario.water.widget.dialog;

import picker.callback.a_2;

public final class HeightWheelListener implements a_2 {
  @Override
  public final void a(int index, Object item) {
    // The cast throws ClassCastException if an item is not a String.
    String dringWaterMax = (String) item;
  }
}
