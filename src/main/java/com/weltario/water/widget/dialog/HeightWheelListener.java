/*
 * Item-pick callback for the height wheel; it casts each picked item to String.
 */
package com.weltario.water.widget.dialog;

import picker.callback.IndexedCallback;

public final class HeightWheelListener implements IndexedCallback {
  @Override
  public final void onIndexedValue(int index, Object item) {
    String dringWaterMax = (String) item;
  }
}
