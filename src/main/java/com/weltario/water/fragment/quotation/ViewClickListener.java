/*
 * Adapts ButterKnife's debounced click listener to QuotationFragment by passing each accepted
 * click, with its view, to onViewClicked, which checks the id against tv_mine.
 */
package com.weltario.water.fragment.quotation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 public final class ViewClickListener extends DebouncingOnClickListener {
    public final QuotationFragment fragment;
    public ViewClickListener(QuotationFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
      this.fragment.onViewClicked(p0);
    }
  }
