/*
 * Shows a week of water-drinking history. The first time the fragment is initialized and visible
 * with a stored user, it fetches the current week's daily intake for a bar chart and an overall
 * drinking report. The week buttons move the shared curDate by seven days and refetch only the
 * chart data. Pull-to-refresh goes back to the current week and fetches both again. Every request
 * is added to mSubscriptions, and each success and error path hides the load dialog; the chart
 * path also stops the refresh spinner.
 */
package com.weltario.water.fragment.water;

import com.hwangjr.rxbus.RxBus;
import android.content.res.Resources;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;


import cn.valbefen.lib.fragment.BaseFragment;
import cn.valbefen.lib.utils.JsonUtils;
import cn.valbefen.lib.utils.TimeUtil;

import com.daivd.chart.core.BarChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.weltario.water.MApp;
import com.weltario.water.R;
import com.weltario.water.entity.UserInfo;
import com.weltario.water.entity.water.DringWaterInfo;
import com.weltario.water.entity.water.DringWaterReportInfo;
import com.weltario.water.entity.water.DringWaterTrendRecord;
import com.weltario.water.net.ESRetrofitUtil;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;

import app.chart.AxisScale;
import app.chart.ChartData;
import app.chart.ListSeries;
import app.chart.ValueRange;
import app.chart.render.BaseBarRenderer;
import app.helper.LoginMemberHelper;
import app.store.AppPreferences;

import app.chart.highlight.Highlighter;
import marker.MarkerView;

import drawing.style.LineStyle;
import drawing.style.StrokeStyle;
import drawing.style.TextStyle;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import util.DensityUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import widget.ToastUtils;

import axis.HorizontalAxis;
import axis.VerticalAxis;
import legend.Legend;

public class WaterHistoryRecordFragment extends BaseFragment {
    @BindView(R.id.tv_days)
    public TextView tvDays;
    @BindView(R.id.tv_week)
    public TextView tvWeek;
    @BindView(R.id.tv_month)
    public TextView tvMonth;
    @BindView(R.id.bar_line_chart)
    public BarChart barLineChart;
    @BindView(R.id.tv_avgRate)
    public TextView tvAvgRate;
    @BindView(R.id.tv_dringTimes)
    public TextView tvDringTimes;

    @BindView(R.id.sl_view)
    public SmartRefreshLayout mSrlView;
    /**
     * Read from the app-wide MApp instance in lazyLoad; it supplies the consecutive-days count.
     */
    public DringWaterInfo dringWaterInfo;
    /**
     * Holds the last successful report response; only its rate and times are shown.
     */
    public DringWaterReportInfo dringWaterReportInfo;

    /**
     * Used to round intake values to two decimals: format, then parse back. For example, 250.456
     * becomes "250.46" and then 250.46.
     */
    public final DecimalFormat decimalFormat=new DecimalFormat("0.00");


    /**
     * First day of the week being shown, recomputed whenever curDate moves.
     */
    public String weekStartTime = "";
    /**
     * Anchor date for the displayed week. It stays null until loadCurrentWeek sets it, and the
     * week buttons shift it by seven days at a time.
     */
    public String curDate;

    @Override
    public final void initData(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy.
        RxBus.get().register(this);
        mRootView.setBackgroundResource(R.color.transparent);
        mSrlView.setEnableLoadMore(false);//禁用加载更多
        // Pull-to-refresh always jumps back to the current week, dropping any week the user had
        // navigated to.
        mSrlView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadCurrentWeek();
            }
        });
        mSrlView.setOnLoadMoreListener(new NoOpRefreshListener());

    }

    @Override
    public final void lazyLoad() {
        // Runs at most once: isLoad is set at the end even when no user is stored, so a missing
        // user is not retried here; pull-to-refresh is then the way to load.
        if (isInit && isVisible && !isLoad) {
            String userInfoJson = AppPreferences.getInstance().getString("KEY_USER_INFO");
            // An empty or missing preference yields null, which skips loading entirely.
            UserInfo loginUserInfo = !TextUtils.isEmpty(userInfoJson) ? (UserInfo) JsonUtils.gsonToBean(userInfoJson, UserInfo.class) : null;
            if (loginUserInfo != null) {
                loadCurrentWeek();
                //获取饮水信息
                dringWaterInfo = MApp.getInstance().getDringWaterInfo();
                if (dringWaterInfo != null) {
                    tvDays.setText(new StringBuilder("您已经保持饮水").append(dringWaterInfo.continueDringDays).append("天~").toString());
                }
            }
            isLoad = true;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    public final void loadCurrentWeek() {
        // Without a login flag, no request is made, but the refresh spinner still has to be
        // stopped or it would keep spinning.
        if (!AppPreferences.getInstance().getBoolean("KEY_USER_IS_lOGIN", false)) {
            mSrlView.finishRefresh();
            return;
        }
        curDate = TimeUtil.getCurDate();//当前日期
        weekStartTime = TimeUtil.getWeekStartTime(curDate); //获取本周第一天
        String weekEndTime = TimeUtil.getWeekEndTime(curDate);//获取本周最后一天
        //获取本周的饮水数据
        loadDrinkRecords(weekStartTime, weekEndTime);
        // The chart request has already started above, so two requests run at once. Each of their
        // callbacks calls hideLoadDialog, and the report's success fills the average rate and
        // drink count.
        showLoadDialog();
        //获取饮水报告
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getDrinkWaterReport().subscribe(apiResponse -> {
            hideLoadDialog();
            dringWaterReportInfo = apiResponse;
            tvAvgRate.setText(String.valueOf(apiResponse.finishTargetRate));
            tvDringTimes.setText(new StringBuilder(String.valueOf(apiResponse.totalDringTimes)).toString());
        }, throwable -> {
            hideLoadDialog();
            // Server-side API errors carry their own message field; any other throwable falls back
            // to getMessage.
            if (throwable instanceof ESRetrofitUtil.APIException) {
                ToastUtils.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
            } else {
                ToastUtils.showToast(mContext, throwable.getMessage(), false);
            }
        }));
        isLoad = true;
    }

    /**
     * 查询饮水数据
     *
     * @param dateStart 开始时间
     * @param dateEnd   结束时间
     */
    public final void loadDrinkRecords(String dateStart, String dateEnd) {
        // Expects dateStart and dateEnd in whatever string form TimeUtil's week helpers produce;
        // they are passed to the request unchanged.
        Log.i("getFootTrendList", "beginTime:" + dateStart + "   endTime:" + dateEnd);
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getHistoryDrinkRecords(dateStart, dateEnd).subscribe(apiResponse -> {
            hideLoadDialog();
            mSrlView.finishRefresh();
            //图表设置
            TextStyle.defaultTextSize = DensityUtils.dp2px(mContext, 10);
            // On success, each record becomes one bar: its label is the dateTag after the first
            // '-', and its value is the intake rounded to two decimals.
            Resources resources = getResources();
            List<String> labels = new ArrayList<>();
            List<ListSeries> series = new ArrayList<>();
            //数据list
            List<Double> list = new ArrayList<Double>();
            // Stays 0 for an empty response, which makes the axis top come out at its minimum of
            // 12.
            Double maxDringVolume = 0.00d;
            for (int i = 0; i < apiResponse.size(); i++) {
                DringWaterTrendRecord dringWaterTrendRecord = apiResponse.get(i);
                // A tag "a-b-c" gives the label "b-c". A tag without '-' has indexOf -1, so
                // substring(0) keeps it whole.
                labels.add(new StringBuffer().append(dringWaterTrendRecord.dateTag.substring(dringWaterTrendRecord.dateTag.indexOf("-") + 1)).toString());
                list.add(Double.parseDouble(decimalFormat.format(dringWaterTrendRecord.dringCapacity)));
                //求最大值
                if (maxDringVolume < Double.parseDouble(decimalFormat.format(dringWaterTrendRecord.dringCapacity))) {
                    // Compares rounded values, so the maximum matches what the bars actually plot.
                    maxDringVolume = Double.parseDouble(decimalFormat.format(dringWaterTrendRecord.dringCapacity));
                }
            }
            // Axis top is derived from a third of the peak, then padded and multiplied by 3 again,
            // so it always sits above the peak. Peak 0 gives 0, which is below 4, so the top is
            // 12. Peak 27 gives 9, and 10 % 2 == 0, so the top is 30. Peak 30 gives 10, and 11 % 2
            // is 1, so the top is (12)*3 = 36. Peak 250 gives 83.33; its remainder is not 0, so
            // the top is (85.33)*3 = 256.
            Double leftAxisMax = 0.0;
            //计算左侧坐标最大值
            leftAxisMax = maxDringVolume / 3;
            // The +1 branch is taken only when the third is an exact odd whole number; any
            // fraction falls through to +2.
            if (leftAxisMax < 4) {
                leftAxisMax = 4.0 * 3;
            } else if ((leftAxisMax + 1) % 2 == 0) {
                leftAxisMax = (leftAxisMax + 1) * 3;
            } else {
                leftAxisMax = (leftAxisMax + 2) * 3;
            }
            // Built once per response; the chart gets a fresh ChartData each time, replacing the
            // previous week.
            series.add(new ListSeries("Water", "ml", getResources().getColor(R.color.common_color_BBF246), list));
            //配置
            AxisScale axisScale = new AxisScale();
            axisScale.tickCount = 3;
            ChartData chartData = new ChartData<>("Foot Bar Chart", labels, series);
            chartData.axis = axisScale;
            //左坐标
            VerticalAxis leftVerticalAxis = barLineChart.getLeftVerticalAxis();
            // Range fields are set to 0 and the computed top, so bars scale against leftAxisMax
            // rather than the data alone.
            leftVerticalAxis.tickCount = 3;
            leftVerticalAxis.forceDraw = true;
            ValueRange valueRange = leftVerticalAxis.valueRange;
            valueRange.hasMin = true;
            valueRange.minValue = 0.0;
            valueRange.hasMax = true;
            valueRange.maxValue = leftAxisMax;
            leftVerticalAxis.drawLine = false;
            //刻度文字
            TextStyle textStyle = new TextStyle(mContext);
            // Each axis gets its own TextStyle, created after the class-wide default text size was
            // set above.
            textStyle.margin = DensityUtils.dp2px(8.0F);
            leftVerticalAxis.textStyle = textStyle;
            //X坐标轴
            HorizontalAxis horizontalAxis = barLineChart.getHorizontalAxis();
            // Grid lines come from the left axis's gridStyle, styled just below.
            horizontalAxis.tickCount = 2;
            horizontalAxis.forceDraw = false;
            horizontalAxis.drawLine = false;
            horizontalAxis.drawArrowLine = false;

            horizontalAxis.textStyle = new TextStyle(mContext);
            leftVerticalAxis.axisStyle.withStrokeWidth(mContext, 2);
            //网格
            DashPathEffect dashedPathEffect = new DashPathEffect(new float[]{1, 2, 4, 8}, 1);
            StrokeStyle gridStyle = leftVerticalAxis.gridStyle;
            gridStyle.withStrokeWidth(mContext, 1);
            gridStyle.strokeColor = resources.getColor(R.color.common_color_D9D9D9);
            gridStyle.pathEffect = dashedPathEffect;
            //选中时的高亮线
            Highlighter highlightMark = new Highlighter();
            // The highlight line is styled on the Highlighter before that Highlighter is handed to
            // the renderer.
            StrokeStyle markLineStyle = highlightMark.lineStyle;
            markLineStyle.withStrokeWidth(mContext, 1);
            markLineStyle.strokeColor = resources.getColor(R.color.common_color_B8CDFD);
            ((BaseBarRenderer) barLineChart.getProvider()).highlighter = highlightMark;
            // Each cast to BaseBarRenderer assumes the chart's provider is that renderer type;
            // otherwise a ClassCastException ends this callback.
            barLineChart.setZoom(true);
            ((BaseBarRenderer) barLineChart.getProvider()).showValues = false;
            ((BaseBarRenderer) barLineChart.getProvider()).highlightEnabled = true;

            ((BaseBarRenderer) barLineChart.getProvider()).dataSet = new MarkerView<>(mContext);
            ((BaseBarRenderer) barLineChart.getProvider()).spacing = DensityUtils.dp2px(1.5F);
            ((BaseBarRenderer) barLineChart.getProvider()).inset = DensityUtils.dp2px(15.0F);

            //去掉名称
            barLineChart.setShowChartName(false);
            //隐藏图例
            ((Legend) barLineChart.getLegend()).show = false;
            ((Legend) barLineChart.getLegend()).point.style.color = 0;
            new LineStyle().type = 3;

            //柱状折线图线条宽度
            LineStyle.defaultStrokeWidth = DensityUtils.dp2px(5.0F);
            // Data is set only after all axis and renderer settings, then animated in over a
            // duration of 1000 with a decelerating curve.
            barLineChart.getLegend().y = 0.0F;
            barLineChart.setChartData(chartData);
            barLineChart.getProvider().animateIn(barLineChart, 1000, new DecelerateInterpolator());
        }, e -> {
            // Failure also stops the spinner, so a pull-to-refresh never stays stuck.
            hideLoadDialog();
            mSrlView.finishRefresh();
            if (e instanceof ESRetrofitUtil.APIException) {
                ToastUtils.showToast(mContext, ((ESRetrofitUtil.APIException) e).message, false);
            } else {
                ToastUtils.showToast(mContext, e.getMessage(), false);
            }
        }));
    }

    @Override
    public final int getChildViewLayoutRes() {
        // Layout that must contain every view id bound in WaterHistoryRecordFragment_ViewBinding.
        return R.layout.water_record_fragment_history;
    }

    @Override
    public final void onPause() {
        // Only defers to the base class; nothing is reloaded on pause.
        super.onPause();

    }

    @Override
    public final void onResume() {
        // Only defers to the base class; data is not refreshed on resume.
        super.onResume();

    }

    /**
     * Invoked through PrevWeekClickListener and NextWeekClickListener. Week navigation refetches
     * only the chart, not the report, and shows no load dialog.
     */
    @OnClick({R.id.tv_next_week, R.id.tv_before_week})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //上一周
            case R.id.tv_before_week:
                // If the login check fails, curDate is left untouched, so the displayed week stays
                // consistent.
                if (!LoginMemberHelper.checkLoginOrRedirect(mContext)) {
                    return;
                }
                // Any day minus seven lands in the previous week, whose bounds are then recomputed
                // from the new curDate.
                curDate = TimeUtil.getBeforeDate(curDate, 7);   //获取一周前日期
                weekStartTime = TimeUtil.getWeekStartTime(curDate); //获取上周第一天
                String beforeWeekEndTime = TimeUtil.getWeekEndTime(curDate);//获取上周最后一天
                loadDrinkRecords(weekStartTime, beforeWeekEndTime);
                break;  //获取上一周
            //下一周
            case R.id.tv_next_week:
                // Same login gate as the previous-week case.
                if (!LoginMemberHelper.checkLoginOrRedirect(mContext)) {
                    return;
                }
                // Moving forward has no limit here, so weeks after the current one can be
                // requested.
                curDate = TimeUtil.getAfterDate(curDate, 7);   //获取一周后日期
                weekStartTime = TimeUtil.getWeekStartTime(curDate); //获取下周第一天
                String nextWeekEndTime = TimeUtil.getWeekEndTime(curDate);//获取下周最后一天
                loadDrinkRecords(weekStartTime, nextWeekEndTime);
                break;  //获取下一周
        }
    }
}
