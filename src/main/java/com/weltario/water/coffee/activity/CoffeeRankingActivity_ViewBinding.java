/*
 * Finds the ranking screen's views by id, stores them in CoffeeRankingActivity's fields and sends
 * clicks on the back icon to onBack. The back icon is the only view with a listener, so it is the
 * only view kept here. unbind nulls the activity fields and detaches that listener, and it may run
 * only once.
 */
package com.weltario.water.coffee.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.water.R;

public class CoffeeRankingActivity_ViewBinding implements Unbinder {
  private CoffeeRankingActivity target;

  private View viewIvBack;

  @UiThread
  public CoffeeRankingActivity_ViewBinding(CoffeeRankingActivity target) {
    // Looks views up from the window's decor view, so any id in the activity's window can be
    // reached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoffeeRankingActivity_ViewBinding(final CoffeeRankingActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field and method if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.ranking_iv_back, "field 'ivBack' and method 'onBack'");
    target.ivBack = Utils.castView(view, R.id.ranking_iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack(v);
      }
    });
    // The tabs and the list need no listener, so they are only assigned and are not kept here.
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.rbWeek = Utils.findRequiredViewAsType(source, R.id.rb_week, "field 'rbWeek'", RadioButton.class);
    target.rbMonth = Utils.findRequiredViewAsType(source, R.id.rb_month, "field 'rbMonth'", RadioButton.class);
    target.rbQuarter = Utils.findRequiredViewAsType(source, R.id.rb_quarter, "field 'rbQuarter'", RadioButton.class);
    target.rbYear = Utils.findRequiredViewAsType(source, R.id.rb_year, "field 'rbYear'", RadioButton.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoffeeRankingActivity target = this.target;
    // A repeated unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rg = null;
    target.rbWeek = null;
    target.rbMonth = null;
    target.rbQuarter = null;
    target.rbYear = null;
    target.rv = null;

    // Detaching the listener releases the anonymous listener that captured the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
