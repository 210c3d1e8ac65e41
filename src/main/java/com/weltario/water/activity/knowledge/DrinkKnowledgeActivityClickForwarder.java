/*
 * Relays a click on the knowledge list screen's back view to DrinkKnowledgeActivity.onViewClicked;
 * the DebouncingOnClickListener base drops repeat taps arriving before it resets, so a quick
 * double tap reaches the activity once.
 */
package com.weltario.water.activity.knowledge;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DrinkKnowledgeActivityClickForwarder extends DebouncingOnClickListener {
  public final DrinkKnowledgeActivity activity;

  public DrinkKnowledgeActivityClickForwarder(DrinkKnowledgeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
