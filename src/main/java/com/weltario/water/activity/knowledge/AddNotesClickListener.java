/*
 * Debounced click handler that passes the add-notes button's click on to
 * DiaryActivity.onViewClicked, which acts according to the view id.
 */
package com.weltario.water.activity.knowledge;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

  public final class AddNotesClickListener extends DebouncingOnClickListener {
    public final DiaryActivity activity;

    public AddNotesClickListener(DiaryActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
      activity.onViewClicked(p0);
    }
  }
