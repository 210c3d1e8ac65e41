/*
 * Passes clicks on the knowledge detail screen's back view to
 * DrinkKnowledgeDetailActivity.onViewClicked; the debouncing base class swallows taps that arrive
 * before its previous click has reset.
 */
package com.weltario.water.activity.knowledge;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DrinkKnowledgeDetailClickForwarder extends DebouncingOnClickListener {
  public final DrinkKnowledgeDetailActivity activity;

  public DrinkKnowledgeDetailClickForwarder(DrinkKnowledgeDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
