/*
 * Wires WaterHistoryRecordFragment to its layout. The constructor finds seven required views and
 * stores them in the fragment's fields. It also hooks the two week buttons to debounced listeners
 * that both call onViewClicked. unbind clears the fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.weltario.water.fragment.water;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daivd.chart.core.BarChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltario.water.R;

public class WaterHistoryRecordFragment_ViewBinding implements Unbinder {
    public WaterHistoryRecordFragment target;
    /**
     * Kept so unbind can detach the before-week button's listener; the next-week button's view is
     * in the following field.
     */
    public View view2131297462;
    public View view2131297461;

    @UiThread
    public WaterHistoryRecordFragment_ViewBinding(final WaterHistoryRecordFragment target, View source) {
        this.target = target;

        View view;
        target.mSrlView = Utils.findRequiredViewAsType(source, R.id.sl_view, "field 'mSrlView'", SmartRefreshLayout.class);
        target.barLineChart = Utils.findRequiredViewAsType(source, R.id.bar_line_chart, "field 'barLineChart'", BarChart.class);
        target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
        target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.tvAvgRate = Utils.findRequiredViewAsType(source, R.id.tv_avgRate, "field 'tvAvgRate'", TextView.class);
        target.tvDringTimes = Utils.findRequiredViewAsType(source, R.id.tv_dringTimes, "field 'tvDringTimes'", TextView.class);
        // These ids match the @OnClick list on onViewClicked, which tells the two buttons apart by
        // id.
        view = Utils.findRequiredView(source, R.id.tv_before_week, "method 'onViewClicked'");
        view2131297462 = view;
        view.setOnClickListener(new PrevWeekClickListener(target));
        view = Utils.findRequiredView(source, R.id.tv_next_week, "method 'onViewClicked'");
        view2131297461 = view;
        view.setOnClickListener(new NextWeekClickListener(target));
    }

    @Override
    @CallSuper
    public final void unbind() {
        WaterHistoryRecordFragment target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mSrlView = null;
        target.barLineChart = null;
        target.tvDays = null;
        target.tvWeek = null;
        target.tvMonth = null;
        target.tvAvgRate = null;
        target.tvDringTimes = null;
        // Removing the listeners releases their hold on the fragment.
        view2131297462.setOnClickListener(null);
        view2131297462 = null;
        view2131297461.setOnClickListener(null);
        view2131297461 = null;

    }
}
