/*
 * A home-screen widget that shows today's medicine progress: how many of the medicines due today
 * have a take record, a percentage bar, a status word, and the name of one medicine still to take.
 * onUpdate, onReceive and the static refreshAll all lead into updateWidget. updateWidget reads the
 * due list and today's take records, builds the texts, and pushes one RemoteViews for each widget
 * id. Tapping the action view opens MainActivity with extra "index" set to 1 and a "fromWidget"
 * tag.
 */
package com.weltario.water.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.weltario.water.R;
import com.weltario.water.activity.MainActivity;
import com.weltario.water.medbox.db.MedDatabase;
import com.weltario.water.medbox.db.entity.MedMedicine;
import com.weltario.water.medbox.utils.MedBoxHelper;
import com.weltario.water.medbox.utils.MedDateUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class MedWidget extends AppWidgetProvider {
    /**
     * A custom broadcast that forces a redraw; onReceive handles it together with the clock
     * broadcasts.
     */
    private static final String ACTION_REFRESH_WIDGET = "com.weltario.water.ACTION_REFRESH_MED_WIDGET";

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int id : appWidgetIds) {
            updateWidget(context, appWidgetManager, id);
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // super handles the standard widget broadcasts, routing update requests to onUpdate,
        // before the extra actions are checked.
        super.onReceive(context, intent);
        String action = intent != null ? intent.getAction() : null;
        // Time tick, date change and clock change make the counts follow the current day without
        // waiting for the system's update period.
        if (ACTION_REFRESH_WIDGET.equals(action)
                || Intent.ACTION_TIME_TICK.equals(action)
                || Intent.ACTION_DATE_CHANGED.equals(action)
                || Intent.ACTION_TIME_CHANGED.equals(action)) {
            refreshAll(context);
        }
    }

    /**
     * Redraws every placed instance of this widget. A null context, or no placed widgets, returns
     * without doing any work.
     */
    public static void refreshAll(Context context) {
        if (context == null) {
            return;
        }
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, MedWidget.class));
        if (appWidgetIds == null || appWidgetIds.length == 0) {
            return;
        }
        for (int id : appWidgetIds) {
            updateWidget(context, appWidgetManager, id);
        }
    }

    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // These defaults describe an empty day. They stay on screen if anything in the try block
        // throws, because the exception is swallowed.
        int totalCount = 0;
        int completedCount = 0;
        String title = "今日暂无待吃";
        String subtitle = "设置吃药提醒后显示";
        String progressText = "0/0";
        String percentText = "0%";
        String statusText = "无待办";
        int progress = 0;

        try {
            // dayStart and dayEnd bound the take records counted for today, and the same dayStart
            // picks which medicines are due.
            long dayStart = MedDateUtil.dayStart(System.currentTimeMillis());
            long dayEnd = MedDateUtil.dayEnd(dayStart);
            List<MedMedicine> medicines = MedBoxHelper.getMedicinesNeedTakeOnDay(context, dayStart);
            List<Integer> takenIds = MedDatabase.getInstance(context).takeRecordDao().getTakenMedicineIds(dayStart, dayEnd);
            // A set gives fast lookups and collapses repeated ids when one medicine has several
            // records.
            Set<Integer> takenSet = new HashSet<>();
            if (takenIds != null) {
                takenSet.addAll(takenIds);
            }

            String nextName = "";
            totalCount = medicines != null ? medicines.size() : 0;
            if (medicines != null) {
                for (MedMedicine medicine : medicines) {
                    if (takenSet.contains(medicine.id)) {
                        completedCount++;
                    } else if (nextName.isEmpty() && medicine.name != null) {
                        // The first untaken medicine with a non-null name, in list order, becomes
                        // the one named as still to take.
                        nextName = medicine.name;
                    }
                }
            }

            progressText = completedCount + "/" + totalCount;
            // Example: 2 of 3 taken gives 66.67, rounded to 67. An empty list gives 0 instead of
            // dividing by zero.
            progress = totalCount > 0 ? Math.min(100, Math.round(completedCount * 100f / totalCount)) : 0;
            percentText = String.format(Locale.getDefault(), "%d%%", progress);

            if (totalCount == 0) {
                statusText = "无待办";
                title = "今日暂无待吃";
                subtitle = "设置吃药提醒后显示";
            } else if (completedCount >= totalCount) {
                statusText = "已完成";
                title = "已吃完 " + totalCount + " 种";
                subtitle = "今日已全部吃完";
            } else {
                statusText = "进行中";
                title = "已吃 " + completedCount + "/" + totalCount;
                subtitle = nextName.isEmpty() ? "还有待吃药" : "待吃 " + nextName;
            }
        } catch (Exception ignored) {
        }

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout_med);
        views.setTextViewText(R.id.tv_status, statusText);
        views.setTextViewText(R.id.tv_progress_count, progressText);
        views.setTextViewText(R.id.tv_progress_percent, percentText);
        views.setProgressBar(R.id.progress_med, 100, progress, false);
        views.setTextViewText(R.id.tv_title, title);
        views.setTextViewText(2131299463, subtitle);

        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("index", 1);
        intent.putExtra("fromWidget", "med");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 1001 differs from the water widget's 0. Because extras are ignored when
        // PendingIntents are matched, a shared code with FLAG_UPDATE_CURRENT would make both taps
        // carry the same extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1001, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.tv_widget_action, pendingIntent);

        appWidgetManager.updateAppWidget(appWidgetId, views);
    }
}
