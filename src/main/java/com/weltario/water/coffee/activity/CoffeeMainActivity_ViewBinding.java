/*
 * Looks up the main coffee screen's views by id, stores them in CoffeeMainActivity's fields and
 * routes clicks on the tappable ones to the activity's single onClick method. The constructor does
 * all lookups and wiring in one pass, so it must run after the layout is in place. Views that get
 * a listener are also kept here, in their own fields or in a list, so that unbind can detach those
 * listeners later. unbind reverses the work by nulling every activity field it filled and clearing
 * the listeners, and it may run only once per binding.
 */
package com.weltario.water.coffee.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.weltario.water.R;

public class CoffeeMainActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so null here means the binding has already been
   * cleared.
   */
  private CoffeeMainActivity target;

  /**
   * Each view kept in a field like this one has a click listener. unbind needs the reference to
   * detach that listener, because the activity field may be absent or already nulled by then.
   */
  private View viewIvBack;

  private View viewIvSetting;

  private View viewTvSearch;

  private View viewTvRecordAdd;

  private View viewTvBannerClose;

  private View viewScrollPanelRecord;

  private View viewQuickAdd1;

  private View viewQuickAdd2;

  private View viewQuickAdd3;

  private View viewQuickAdd4;

  /**
   * Holds the five views wired in the id loop below, so unbind can detach their listeners in one
   * pass.
   */
  private final List<View> viewsByIdLoop = new ArrayList<>();

  @UiThread
  public CoffeeMainActivity_ViewBinding(CoffeeMainActivity target) {
    // Uses the window's decor view as the lookup root, so any id anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoffeeMainActivity_ViewBinding(final CoffeeMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error when the id is not in the layout, and the quoted text
    // names the field and method in that error. castView then fails if the found view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one has
    // been handled, so rapid double taps do not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view here calls the same target.onClick. That method must tell the views
        // apart by v's id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onClick'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    viewIvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that are only read or updated by the activity are assigned directly, with no listener,
    // so no extra reference is kept for unbind.
    target.rgTabs = Utils.findRequiredViewAsType(source, R.id.rg_tabs, "field 'rgTabs'", RadioGroup.class);
    target.rbToday = Utils.findRequiredViewAsType(source, R.id.rb_today, "field 'rbToday'", RadioButton.class);
    target.rbRecord = Utils.findRequiredViewAsType(source, R.id.rb_record, "field 'rbRecord'", RadioButton.class);
    target.scrollToday = Utils.findRequiredViewAsType(source, R.id.scroll_today, "field 'scrollToday'", ScrollView.class);
    target.panelRecord = Utils.findRequiredViewAsType(source, R.id.panel_record, "field 'panelRecord'", LinearLayout.class);
    target.tvCaffeineSummary = Utils.findRequiredViewAsType(source, R.id.tv_caffeine_summary, "field 'tvCaffeineSummary'", TextView.class);
    target.tvCaffeineCurrent = Utils.findRequiredViewAsType(source, R.id.tv_caffeine_current, "field 'tvCaffeineCurrent'", TextView.class);
    target.tvCaffeineTotal = Utils.findRequiredViewAsType(source, R.id.tv_caffeine_total, "field 'tvCaffeineTotal'", TextView.class);
    target.tvSleepBaseline = Utils.findRequiredViewAsType(source, R.id.tv_sleep_baseline, "field 'tvSleepBaseline'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_caffeine, "field 'progressBar'", ProgressBar.class);
    target.tvCups = Utils.findRequiredViewAsType(source, R.id.tv_cups, "field 'tvCups'", TextView.class);
    target.tvWater = Utils.findRequiredViewAsType(source, R.id.tv_water, "field 'tvWater'", TextView.class);
    target.llBars = Utils.findRequiredViewAsType(source, R.id.ll_bars, "field 'llBars'", LinearLayout.class);
    target.tvSleepTip = Utils.findRequiredViewAsType(source, R.id.tv_sleep_tip, "field 'tvSleepTip'", TextView.class);
    target.llTodayRecords = Utils.findRequiredViewAsType(source, R.id.ll_today_records, "field 'llTodayRecords'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_add, "field 'tvRecordAdd' and method 'onClick'");
    target.tvRecordAdd = Utils.castView(view, R.id.tv_record_add, "field 'tvRecordAdd'", TextView.class);
    viewTvRecordAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvRecordMonth = Utils.findRequiredViewAsType(source, R.id.tv_record_month, "field 'tvRecordMonth'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.llBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'llBanner'", LinearLayout.class);
    target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tvBanner'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_banner_close, "field 'tvBannerClose' and method 'onClick'");
    target.tvBannerClose = Utils.castView(view, R.id.tv_banner_close, "field 'tvBannerClose'", TextView.class);
    viewTvBannerClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvRecordEmpty = Utils.findRequiredViewAsType(source, R.id.tv_record_empty, "field 'tvRecordEmpty'", TextView.class);
    target.rvRecords = Utils.findRequiredViewAsType(source, R.id.rv_records, "field 'rvRecords'", RecyclerView.class);
    // This view is bound for its click only and has no activity field. The reference kept here is
    // the only way unbind can reach it.
    view = Utils.findRequiredView(source, R.id.scroll_panel_record, "method 'onClick'");
    viewScrollPanelRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These five ids need only a click listener and no field, so they share one loop. Each found
    // view goes into viewsByIdLoop for later cleanup.
    for (int id : new int[]{R.id.tv_add, R.id.tv_ranking, R.id.tv_drink_list, R.id.tv_calendar_prev, R.id.tv_calendar_next}) {
      view = Utils.findRequiredView(source, id, "method 'onClick'");
      viewsByIdLoop.add(view);
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    // The four quick-add views are click-only, like scroll_panel_record, and each is kept in its
    // own field for unbind.
    view = Utils.findRequiredView(source, R.id.tv_quick_add_1, "method 'onClick'");
    viewQuickAdd1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quick_add_2, "method 'onClick'");
    viewQuickAdd2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quick_add_3, "method 'onClick'");
    viewQuickAdd3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quick_add_4, "method 'onClick'");
    viewQuickAdd4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoffeeMainActivity target = this.target;
    // A second unbind call throws here instead of silently doing nothing, because target was
    // nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's target is cleared before the activity fields are, so a call that fails partway
    // still leaves the binding marked as cleared.
    this.target = null;

    target.ivBack = null;
    target.ivSetting = null;
    target.rgTabs = null;
    target.rbToday = null;
    target.rbRecord = null;
    target.scrollToday = null;
    target.panelRecord = null;
    target.tvCaffeineSummary = null;
    target.tvCaffeineCurrent = null;
    target.tvCaffeineTotal = null;
    target.tvSleepBaseline = null;
    target.progressBar = null;
    target.tvCups = null;
    target.tvWater = null;
    target.llBars = null;
    target.tvSleepTip = null;
    target.llTodayRecords = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.tvRecordAdd = null;
    target.tvRecordMonth = null;
    target.calendarView = null;
    target.llBanner = null;
    target.tvBanner = null;
    target.tvBannerClose = null;
    target.tvRecordEmpty = null;
    target.rvRecords = null;

    // Removing each listener drops the anonymous listener that captured the activity, so the views
    // no longer hold a path back to it.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvSetting.setOnClickListener(null);
    viewIvSetting = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewTvRecordAdd.setOnClickListener(null);
    viewTvRecordAdd = null;
    viewTvBannerClose.setOnClickListener(null);
    viewTvBannerClose = null;
    viewScrollPanelRecord.setOnClickListener(null);
    viewScrollPanelRecord = null;
    viewQuickAdd1.setOnClickListener(null);
    viewQuickAdd1 = null;
    viewQuickAdd2.setOnClickListener(null);
    viewQuickAdd2 = null;
    viewQuickAdd3.setOnClickListener(null);
    viewQuickAdd3 = null;
    viewQuickAdd4.setOnClickListener(null);
    viewQuickAdd4 = null;
    for (View looped : viewsByIdLoop) {
      looped.setOnClickListener(null);
    }
    // Emptying the list releases the looped views themselves after their listeners are gone.
    viewsByIdLoop.clear();
  }
}
