/*
 * A home-screen widget that shows today's water intake against the target in litres, and the time
 * of the next enabled reminder. onUpdate, onReceive and refreshAll all call updateWidget for each
 * widget id. updateWidget reads intake from the MApp singleton and the reminder list from
 * AppDataStore, so it shows whatever those hold at the time of the call. A tap opens MainActivity.
 */
package com.weltario.water.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.weltario.water.MApp;
import com.weltario.water.R;
import com.weltario.water.activity.MainActivity;
import com.weltario.water.entity.water.DringWaterInfo;
import com.weltario.water.entity.water.WaterTipsTimeInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.store.AppDataStore;

public class WaterWidget extends AppWidgetProvider {

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Besides the custom refresh action, minute ticks and date changes also redraw, so the
        // next-reminder text moves on as time passes.
        if ("com.weltario.water.ACTION_REFRESH_WIDGET".equals(intent.getAction())
                || Intent.ACTION_TIME_TICK.equals(intent.getAction())
                || Intent.ACTION_DATE_CHANGED.equals(intent.getAction())) {
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            int[] ids = manager.getAppWidgetIds(new ComponentName(context, WaterWidget.class));
            for (int appWidgetId : ids) {
                updateWidget(context, manager, appWidgetId);
            }
        }
    }

    /**
     * Redraws every placed instance of this widget from the current data.
     */
    public static void refreshAll(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, WaterWidget.class));
        for (int appWidgetId : ids) {
            updateWidget(context, manager, appWidgetId);
        }
    }

    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_layout_water);

        // 从全局 MApp 获取真实饮水数据
        DringWaterInfo waterInfo = MApp.getInstance().getDringWaterInfo();
        // Missing info, or a null field, falls back to 0 ml drunk and a 2000 ml target.
        long capacity = 0;
        long target = 2000;
        if (waterInfo != null) {
            capacity = waterInfo.todayCapacity != null ? waterInfo.todayCapacity : 0;
            target = waterInfo.todayTarget != null ? waterInfo.todayTarget : 2000;
        }

        // 显示已喝量（L为单位）
        String capacityStr = target > 0
                ? String.format(Locale.getDefault(), "%.1fL", capacity / 1000.0)
                : "0L";
        // Millilitres are shown as litres with one decimal, so 1500 gives 1.5L. A target of 0 or
        // less shows 0L whatever was drunk.
        rv.setTextViewText(R.id.tv_this_capacity, capacityStr);
        // The default target of 2000 shows as "/ 2.0L".
        rv.setTextViewText(R.id.tv_target, String.format(Locale.getDefault(), "/ %.1fL", target / 1000.0));

        // 计算下次提醒时间
        List<WaterTipsTimeInfo> tipsList = AppDataStore.StoreHolder.INSTANCE.getWaterTipsList();
        String nextTipText = "下次提醒: 无";
        if (tipsList != null && !tipsList.isEmpty()) {
            Calendar now = Calendar.getInstance();
            // Reminder times are compared as minutes since midnight, e.g. 14:30 is 870.
            int currentMinutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);

            ArrayList<Integer> enabledTimes = new ArrayList<>();
            for (WaterTipsTimeInfo tip : tipsList) {
                // Status 1 and 2 count as enabled. Entries that do not split into exactly two
                // parts, or whose parts are not numeric, are skipped.
                if (tip.status == 1 || tip.status == 2) {
                    String[] parts = tip.time.split(":");
                    if (parts.length == 2) {
                        try {
                            int tipMinutes = Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
                            enabledTimes.add(tipMinutes);
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            }

            if (!enabledTimes.isEmpty()) {
                // Sorting makes the first time after now the next reminder, and makes the first
                // element tomorrow's earliest one.
                Collections.sort(enabledTimes);
                // 找到下一个大于当前时间的提醒
                int nextMinutes = -1;
                for (int t : enabledTimes) {
                    // The test is strictly greater, so a reminder at the current minute counts as
                    // passed. With now at 870 and times 480 and 900, 900 shows as 15:00.
                    if (t > currentMinutes) {
                        nextMinutes = t;
                        break;
                    }
                }
                if (nextMinutes != -1) {
                    int h = nextMinutes / 60;
                    int m = nextMinutes % 60;
                    nextTipText = String.format(Locale.getDefault(), "下次提醒: %02d:%02d", h, m);
                } else {
                    // 今天没有了，明天第一条
                    int firstTomorrow = enabledTimes.get(0);
                    // When no time is left today, the text wraps to the earliest time, e.g. 23:00
                    // with times 480 and 900 shows tomorrow 08:00.
                    int h = firstTomorrow / 60;
                    int m = firstTomorrow % 60;
                    nextTipText = String.format(Locale.getDefault(), "下次提醒: 明天 %02d:%02d", h, m);
                }
            }
        }
        rv.setTextViewText(R.id.tv_next_tip, nextTipText);

        Intent intent = new Intent(context, MainActivity.class);
        // Opens MainActivity with no extras. Request code 0 keeps this PendingIntent apart from
        // the medicine widget's 1001.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        rv.setOnClickPendingIntent(2131299468, pendingIntent);

        appWidgetManager.updateAppWidget(appWidgetId, rv);
    }
}
