/*
 * Wires KnowledgeFragment to its inflated layout. The constructor finds each view by id, stores
 * the typed views in the fragment's fields, and gives each of the six entry rows its own debounced
 * listener that calls onViewClicked. unbind reverses this by nulling the fragment's fields and
 * detaching every listener. The binding must be built after the layout is inflated, and unbind may
 * run only once.
 */
package com.weltario.water.fragment.knowledge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltario.water.R;

public class KnowledgeFragment_ViewBinding implements Unbinder {
  public KnowledgeFragment target;

  /**
   * The six clickable views are kept here so that unbind can detach their listeners; llDiy and
   * llCoffee are held only here, not on the fragment.
   */
  public View llTestView;

  public View llKnowledgeView;

  public View llQuotationView;

  public View llDiaryView;

  public View diyView;

  public View coffeeView;

  @UiThread
  public KnowledgeFragment_ViewBinding(final KnowledgeFragment target, View source) {
    this.target = target;

    View view;
    // All four entry rows follow one pattern. findRequiredView throws if the id is absent,
    // castView checks the LinearLayout type and assigns the fragment field, and then the view is
    // remembered and given its listener.
    view = Utils.findRequiredView(source, R.id.llTest, "field 'llTest' and method 'onViewClicked'");
    target.llTest = Utils.castView(view, R.id.llTest, "field 'llTest'", LinearLayout.class);
    llTestView = view;
    view.setOnClickListener(new TestClickListener(target));
    view = Utils.findRequiredView(source, R.id.llKnowledge, "field 'llKnowledge' and method 'onViewClicked'");
    target.llKnowledge = Utils.castView(view, R.id.llKnowledge, "field 'llKnowledge'", LinearLayout.class);
    llKnowledgeView = view;
    view.setOnClickListener(new KnowledgeClickListener(target));
    view = Utils.findRequiredView(source, R.id.llQuotation, "field 'llQuotation' and method 'onViewClicked'");
    target.llQuotation = Utils.castView(view, R.id.llQuotation, "field 'llQuotation'", LinearLayout.class);
    llQuotationView = view;
    view.setOnClickListener(new QuotationClickListener(target));
    view = Utils.findRequiredView(source, R.id.llDiary, "field 'llDiary' and method 'onViewClicked'");
    target.llDiary = Utils.castView(view, R.id.llDiary, "field 'llDiary'", LinearLayout.class);
    llDiaryView = view;
    view.setOnClickListener(new DiaryClickListener(target));
    // The text and image views take no clicks, so each one is looked up and type-checked in a
    // single call.
    target.tvTest = Utils.findRequiredViewAsType(source, R.id.tvTest, "field 'tvTest'", TextView.class);
    target.tvKnowledge = Utils.findRequiredViewAsType(source, R.id.tvKnowledge, "field 'tvKnowledge'", TextView.class);
    target.tvQuotation = Utils.findRequiredViewAsType(source, R.id.tvQuotation, "field 'tvQuotation'", TextView.class);
    target.tvDiary = Utils.findRequiredViewAsType(source, R.id.tvDiary, "field 'tvDiary'", TextView.class);
    target.ivTest = Utils.findRequiredViewAsType(source, R.id.ivTest, "field 'ivTest'", ImageView.class);
    target.ivKnowledge = Utils.findRequiredViewAsType(source, R.id.ivKnowledge, "field 'ivKnowledge'", ImageView.class);
    target.ivQuotation = Utils.findRequiredViewAsType(source, R.id.ivQuotation, "field 'ivQuotation'", ImageView.class);
    target.ivDiary = Utils.findRequiredViewAsType(source, R.id.ivDiary, "field 'ivDiary'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    // llDiy and llCoffee only get a listener; their type is not checked because no fragment field
    // holds them.
    view = Utils.findRequiredView(source, R.id.llDiy, "method 'onViewClicked'");
    diyView = view;
    view.setOnClickListener(new DiyClickListener(target));
    view = Utils.findRequiredView(source, R.id.llCoffee, "method 'onViewClicked'");
    coffeeView = view;
    view.setOnClickListener(new CoffeeClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgeFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTest = null;
    target.llKnowledge = null;
    target.llQuotation = null;
    target.llDiary = null;
    target.tvTest = null;
    target.tvKnowledge = null;
    target.tvQuotation = null;
    target.tvDiary = null;
    target.ivTest = null;
    target.ivKnowledge = null;
    target.ivQuotation = null;
    target.ivDiary = null;
    target.tvTip = null;

    // Removing the listeners drops the references their listener objects hold to the fragment, so
    // the views no longer call into it after unbinding.
    llTestView.setOnClickListener(null);
    llTestView = null;
    llKnowledgeView.setOnClickListener(null);
    llKnowledgeView = null;
    llQuotationView.setOnClickListener(null);
    llQuotationView = null;
    llDiaryView.setOnClickListener(null);
    llDiaryView = null;
    diyView.setOnClickListener(null);
    diyView = null;
    coffeeView.setOnClickListener(null);
    coffeeView = null;
  }
}
