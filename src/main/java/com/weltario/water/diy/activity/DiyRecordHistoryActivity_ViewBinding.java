/*
 * Connects a DiyRecordHistoryActivity to its inflated view tree. The constructor looks up each
 * required view by id, stores it in the activity's fields and attaches debouncing listeners that
 * forward to onBack, onFilterTabClick, onMainTabClick or onNavClick. Every clickable view is also
 * kept in a field here, so unbind can later detach its listener. unbind may run only once after
 * construction; it clears the activity's fields, the listeners and these view references.
 */
package com.weltario.water.diy.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

public class DiyRecordHistoryActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null and treats that null as its already-cleared
     * marker.
     */
    public DiyRecordHistoryActivity target;

    /**
     * Each View field below holds one clickable view purely so unbind can remove its listener. The
     * activity's own view fields are cleared separately.
     */
    public View secondNavView;

    public View firstNavView;

    public View tabChartView;

    public View tabRecordView;

    public View dayView;

    public View monthView;

    public View yearView;

    public View backView;

    @UiThread
    public DiyRecordHistoryActivity_ViewBinding(DiyRecordHistoryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description when the id is
        // absent from source, so a layout missing any view fails at bind time rather than on first
        // use.
        view = Utils.findRequiredView(source, 2131296716, "field 'ivBack' and method 'onBack'");
        // castView reuses the view already found instead of searching again. If the view is not an
        // ImageView it throws, again naming the field.
        target.ivBack = Utils.castView(view, 2131296716, "field 'ivBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DiyRecordHistoryActivity_ViewBinding$BackClickListener(target));
        target.tvTitle = Utils.findRequiredViewAsType(source, 2131296734, "field 'tvTitle'", TextView.class);
        // Day, month and year each get their own listener object, but all three forward to
        // onFilterTabClick with the clicked view, so the handler must branch on that view.
        view = Utils.findRequiredView(source, 2131296726, "field 'tvDay' and method 'onFilterTabClick'");
        target.tvDay = Utils.castView(view, 2131296726, "field 'tvDay'", TextView.class);
        dayView = view;
        view.setOnClickListener(new DiyRecordHistoryActivity_ViewBinding$DayTabClickListener(target));
        view = Utils.findRequiredView(source, 2131296730, "field 'tvMonth' and method 'onFilterTabClick'");
        target.tvMonth = Utils.castView(view, 2131296730, "field 'tvMonth'", TextView.class);
        monthView = view;
        view.setOnClickListener(new DiyRecordHistoryActivity_ViewBinding$MonthTabClickListener(target));
        view = Utils.findRequiredView(source, 2131296736, "field 'tvYear' and method 'onFilterTabClick'");
        target.tvYear = Utils.castView(view, 2131296736, "field 'tvYear'", TextView.class);
        yearView = view;
        view.setOnClickListener(new DiyRecordHistoryActivity_ViewBinding$YearTabClickListener(target));
        target.tvDate = Utils.findRequiredViewAsType(source, 2131296725, "field 'tvDate'", TextView.class);
        // The chart and record tabs likewise share onMainTabClick and are told apart only by the
        // view passed in.
        view = Utils.findRequiredView(source, 2131296732, "field 'tvTabChart' and method 'onMainTabClick'");
        target.tvTabChart = Utils.castView(view, 2131296732, "field 'tvTabChart'", TextView.class);
        tabChartView = view;
        view.setOnClickListener(new DiyRecordHistoryActivity_ViewBinding$ChartTabClickListener(target));
        view = Utils.findRequiredView(source, 2131296733, "field 'tvTabRecord' and method 'onMainTabClick'");
        target.tvTabRecord = Utils.castView(view, 2131296733, "field 'tvTabRecord'", TextView.class);
        tabRecordView = view;
        view.setOnClickListener(new DiyRecordHistoryActivity_ViewBinding$RecordTabClickListener(target));
        // From here on the views only fill fields and get no listener; findRequiredViewAsType does
        // the lookup and the type check in one call.
        target.llOverview = Utils.findRequiredViewAsType(source, 2131296719, "field 'llOverview'", LinearLayout.class);
        target.tvOverviewTitle = Utils.findRequiredViewAsType(source, 2131296731, "field 'tvOverviewTitle'", TextView.class);
        target.tvAvgCapacity = Utils.findRequiredViewAsType(source, 2131296721, "field 'tvAvgCapacity'", TextView.class);
        target.tvAvgCapacityLabel = Utils.findRequiredViewAsType(source, 2131296722, "field 'tvAvgCapacityLabel'", TextView.class);
        target.tvCompletionRate = Utils.findRequiredViewAsType(source, 2131296723, "field 'tvCompletionRate'", TextView.class);
        target.tvFrequency = Utils.findRequiredViewAsType(source, 2131296728, "field 'tvFrequency'", TextView.class);
        target.tvFrequencyLabel = Utils.findRequiredViewAsType(source, 2131296729, "field 'tvFrequencyLabel'", TextView.class);
        target.flChart = Utils.findRequiredViewAsType(source, 2131296715, "field 'flChart'", FrameLayout.class);
        target.chart = Utils.findRequiredViewAsType(source, 2131296714, "field 'chart'", LineChart.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, 2131296735, "field 'tvUnit'", TextView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, 2131296727, "field 'tvEmpty'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, 2131296720, "field 'rvList'", RecyclerView.class);
        // These two views are bound only for clicks and have no field on the activity.
        // firstNavView and secondNavView are their only references, which unbind needs to detach
        // them.
        view = Utils.findRequiredView(source, 2131296718, "method 'onNavClick'");
        firstNavView = view;
        view.setOnClickListener(new DiyRecordHistoryActivity_ViewBinding$FirstNavClickListener(target));
        view = Utils.findRequiredView(source, 2131296717, "method 'onNavClick'");
        secondNavView = view;
        view.setOnClickListener(new DiyRecordHistoryActivity_ViewBinding$SecondNavClickListener(target));
    }

    @Override
    @CallSuper
    public final void unbind() {
        // Taking a local copy before nulling the field lets the rest of the method work on the
        // activity. A second call finds null and throws instead of clearing twice.
        DiyRecordHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvDay = null;
        target.tvMonth = null;
        target.tvYear = null;
        target.tvDate = null;
        target.tvTabChart = null;
        target.tvTabRecord = null;
        target.llOverview = null;
        target.tvOverviewTitle = null;
        target.tvAvgCapacity = null;
        target.tvAvgCapacityLabel = null;
        target.tvCompletionRate = null;
        target.tvFrequency = null;
        target.tvFrequencyLabel = null;
        target.flChart = null;
        target.chart = null;
        target.tvUnit = null;
        target.tvEmpty = null;
        target.rvList = null;

        // Each listener holds the activity. Detaching them before dropping the view references
        // leaves neither the views nor this binding pointing at the activity.
        backView.setOnClickListener(null);
        backView = null;
        dayView.setOnClickListener(null);
        dayView = null;
        monthView.setOnClickListener(null);
        monthView = null;
        yearView.setOnClickListener(null);
        yearView = null;
        tabChartView.setOnClickListener(null);
        tabChartView = null;
        tabRecordView.setOnClickListener(null);
        tabRecordView = null;
        firstNavView.setOnClickListener(null);
        firstNavView = null;
        secondNavView.setOnClickListener(null);
        secondNavView = null;
    }
}
