/*
 * Forwards debounced clicks on the knowledge entry row to KnowledgeFragment.onViewClicked, which
 * picks the screen to open by view id.
 */
package com.weltario.water.fragment.knowledge;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class KnowledgeClickListener extends DebouncingOnClickListener {
  public final KnowledgeFragment fragment;

  public KnowledgeClickListener(KnowledgeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
