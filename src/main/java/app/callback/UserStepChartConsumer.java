/*
 * Turns a list of step records into the weekly line chart on UserInfoActivity. Each record adds an
 * x label, made from its timeString plus a weekday suffix, and a y value from its step count. The
 * largest count sets the top of the y range. The values go into a HumiditySeries inside ChartData.
 * Then the axes, grid, curve, tooltip and legend of weekLineChart are styled, and the data is set
 * last. Some settings write static defaults on TextStyle and LineStyle, which reach beyond this
 * one chart.
 */
package app.callback;

import android.content.res.Resources;
import android.graphics.DashPathEffect;

import cn.valbefen.lib.R;

import com.daivd.chart.entity.StepRecordInfo;
import com.weltario.water.activity.user.UserInfoActivity;

import app.chart.AxisScale;
import app.chart.ChartData;
import app.chart.HumiditySeries;
import app.chart.ValueRange;
import app.chart.render.LineChartProvider;
import axis.HorizontalAxis;
import axis.VerticalAxis;
import component.LegendLayout;
import curve.CurveStyle;
import drawing.style.LineStyle;
import drawing.style.StrokeStyle;
import drawing.style.TextStyle;
import legend.ChartLegend;
import listener.ColumnClickListener;
import marker.MarkerView;
import tooltip.TooltipView;
import util.DensityUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class UserStepChartConsumer implements Consumer {
    public final UserInfoActivity activity;

    public void accept(Object value) {
        ArrayList records = (ArrayList) value;
        activity.hideLoadDialog();
        UserInfoActivity activity = this.activity;
        // A null list skips all chart setup and only hides the dialog. An empty list still builds
        // a chart with no points and a maximum of 10000.
        if (records != null) {
            activity.weekLineChart.setLineModel(1);

            int oldTextSize = TextStyle.defaultTextSize;
            // defaultTextSize is static, so setting it to 10dp changes the default for every
            // TextStyle created afterwards, including the two label styles below. The previous
            // value is read into oldTextSize.
            TextStyle.defaultTextSize = DensityUtils.dp2px(activity.mContext, 10);
            Resources resources = activity.getResources();
            int maxValue = 0;

            ArrayList xAxis = new ArrayList();
            ArrayList series = new ArrayList();
            ArrayList yVals = new ArrayList();

            // Each record yields one x label and one y value in the same order, and maxValue
            // tracks the largest step count.
            for (int i = 0; records.size() > i; ++i) {
                StepRecordInfo info = (StepRecordInfo) records.get(i);
                int step = info.stepNumber;
                StringBuffer buffer = new StringBuffer();
                buffer.append(info.timeString);
                // Weekday suffixes are assigned by list position, not by date. Index 0 gets Monday
                // through index 6 Sunday, and any record past the seventh gets only its
                // timeString. For example, record 2 with timeString t becomes "t|周三".
                switch (i) {
                    case 0:
                        buffer.append("|周一");
                        break;
                    case 1:
                        buffer.append("|周二");
                        break;
                    case 2:
                        buffer.append("|周三");
                        break;
                    case 3:
                        buffer.append("|周四");
                        break;
                    case 4:
                        buffer.append("|周五");
                        break;
                    case 5:
                        buffer.append("|周六");
                        break;
                    case 6:
                        buffer.append("|周日");
                }

                xAxis.add(buffer.toString());
                yVals.add((double) info.stepNumber);
                if (maxValue < info.stepNumber) {
                    maxValue = info.stepNumber;
                }
            }

            // Round the axis maximum up to an even multiple of 2500, at least 10000
            int maxStep;
            // Worked examples: 9999 gives maxNum 3 and a maximum of 10000; 12000 gives 4 and
            // 15000; 13000 gives 5 and 15000; 15000 gives 6 and 20000. The result is always above
            // maxValue because it is at least (maxNum + 1) * 2500.
            int maxNum = maxValue / 2500;
            if (maxNum < 4) {
                maxStep = 10000;
            } else {
                maxStep = (maxNum + 1) % 2 == 0 ? (maxNum + 1) * 2500 : (maxNum + 2) * 2500;
            }

            // The series uses the green common color and keeps the raw records in stepRecords
            // alongside the double values.
            HumiditySeries mHumiditySeries = new HumiditySeries(activity.getResources().getColor(R.color.common_color_BBF246), yVals);
            mHumiditySeries.stepRecords = records;
            series.add(mHumiditySeries);
            AxisScale lineCoordinate = (new AxisScale());
            lineCoordinate.tickCount = 3;
            ChartData data = new ChartData<>("Area Chart", xAxis, series);
            data.axis = lineCoordinate;


            VerticalAxis yAxis = activity.weekLineChart.getLeftVerticalAxis();
            yAxis.axisStyle = 3;
            yAxis.visible = true;
            ValueRange valueRange = yAxis.valueRange;
            // Both y bounds are fixed in code: 0 at the bottom and maxStep at the top.
            valueRange.hasMin = true;
            valueRange.minValue = 0.0D;
            valueRange.hasMax = true;
            valueRange.maxValue = maxStep;
            yAxis.showLabel = false;
            TextStyle labelStyle = new TextStyle(activity.mContext);
            labelStyle.margin = DensityUtils.dp2px(8.0F);
            yAxis.labelStyle = labelStyle;
            HorizontalAxis xAxis1 = activity.weekLineChart.getHorizontalAxis();
            // The x axis line and labels are hidden but its grid is drawn. The weekday labels
            // built above still travel in the chart data.
            xAxis1.axisStyle = 2;
            xAxis1.visible = false;
            xAxis1.showLabel = false;
            xAxis1.showGrid = true;
            TextStyle labelStyle2 = new TextStyle(activity.mContext);
            xAxis1.labelStyle = labelStyle2;
            yAxis.axisLine.withStrokeWidth(activity.mContext, 2);
            // Android DashPathEffect reads the array as alternating on and off lengths: 1 on, 2
            // off, 4 on, 8 off, starting 1 unit into the pattern.
            DashPathEffect effects = new DashPathEffect(new float[]{1.0F, 2.0F, 4.0F, 8.0F}, 1.0F);
            StrokeStyle gridStyle = yAxis.gridStyle;
            gridStyle.withStrokeWidth(activity.mContext, 1);
            gridStyle.strokeColor = resources.getColor(R.color.common_color_D9D9D9);
            gridStyle.pathEffect = effects;
            // This curve style and the settings below are written onto getProvider() cast to
            // LineChartProvider each time. A provider of any other type would throw
            // ClassCastException.
            CurveStyle curveStyle = new CurveStyle();
            StrokeStyle lineStyle = curveStyle.lineStyle;
            lineStyle.withStrokeWidth(activity.mContext, 1);
            lineStyle.strokeColor = resources.getColor(R.color.common_color_B8CDFD);
            ((LineChartProvider) activity.weekLineChart.getProvider()).curveStyle = curveStyle;
            activity.weekLineChart.setZoom(false);
            ((LineChartProvider) activity.weekLineChart.getProvider()).smooth = true;
            ((LineChartProvider) activity.weekLineChart.getProvider()).showArea = true;
            ((LineChartProvider) activity.weekLineChart.getProvider()).markerView = new MarkerView<>(activity.mContext);
            activity.weekLineChart.setShowChartName(false);
            ((LineChartProvider) activity.weekLineChart.getProvider()).animationDuration = 150;

            ((ChartLegend) activity.weekLineChart.getLegend()).visible = false;
            ((ChartLegend) activity.weekLineChart.getLegend()).labelStyle.layout.gravity = 0;
            TooltipView tooltipStyle = new TooltipView();
            tooltipStyle.config.gravity = 3;
            // defaultStrokeWidth is static, so the 5dp width applies to every LineStyle that reads
            // the default afterwards, not only this tooltip.
            LineStyle.defaultStrokeWidth = DensityUtils.dp2px(5.0F);
            tooltipStyle.context = activity.mContext;
            ((LineChartProvider) activity.weekLineChart.getProvider()).tooltipStyle = tooltipStyle;
            ((LineChartProvider) activity.weekLineChart.getProvider()).enableClick = true;
            ((LegendLayout) activity.weekLineChart.getLegend()).verticalOffset = 0.2F;
            ((LineChartProvider) activity.weekLineChart.getProvider()).showValues = true;

            // The data is set only after every axis, provider and legend setting above is in
            // place.
            activity.weekLineChart.setChartData(data);

            // Each call installs a new ColumnClickListener on the chart.
            activity.weekLineChart.setOnClickColumnListener(new ColumnClickListener());

        }

    }

    public UserStepChartConsumer(UserInfoActivity activity) {
        super();
        this.activity = activity;
    }
}
