/*
 * Binds each category to a card that shows its name, description, unit, an emoji picked by exact
 * name match, the latest record and today's progress toward its daily goal. The record data is
 * read from DiyDatabase during binding itself: recordDao supplies the category's record list,
 * whose first entry is shown as the latest, and the capacity summed from local midnight to the
 * last millisecond of today. The categories list is public and is set by callers; nothing in this
 * adapter calls a notify method. Card clicks go to a handler built from this adapter and the bound
 * category.
 */
package com.weltario.water.diy.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.water.R;
import com.weltario.water.diy.db.DiyDatabase;
import com.weltario.water.diy.db.entity.DiyCategory;
import com.weltario.water.diy.db.entity.DiyRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 类别列表适配器
 */
public class DiyCategoryAdapter extends RecyclerView.Adapter {

    public List<DiyCategory> categories = new ArrayList<>();
    /**
     * One formatter shared by every binding, giving month-day and hour:minute in the default
     * locale for the latest record's time.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
    /**
     * Held for click handling and set once in the constructor.
     */
    public final CategoryListener listener;

    public interface CategoryListener {
        void onCategoryClick(DiyCategory category);
    }

    public DiyCategoryAdapter(CategoryListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.diy_item_category_card, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        DiyCategory category = categories.get(position);
        // A null unit becomes an empty string, so the unit, value and goal texts never show the
        // word null.
        String unit = category.unit != null ? category.unit : "";

        holder.nameView.setText(category.name);
        // Both a null and an empty description fall back to the placeholder text.
        holder.descriptionView.setText(category.description != null && !category.description.isEmpty() 
            ? category.description : "暂无描述");
        holder.unitView.setText(unit);

        // 根据类别名设置 Emoji 图标和背景
        if ("喝奶".equals(category.name)) {
            holder.emojiView.setText("🥛");
            holder.emojiView.setBackgroundResource(R.drawable.diy_emoji_bg_blue);
        } else if ("吃药".equals(category.name)) {
            holder.emojiView.setText("💊");
            holder.emojiView.setBackgroundResource(R.drawable.diy_emoji_bg_red);
        } else if ("投喂".equals(category.name)) {
            holder.emojiView.setText("🐾");
            holder.emojiView.setBackgroundResource(R.drawable.diy_emoji_bg_pink);
        } else {
            // Any other name, including null, lands here, because equals is called on the literal
            // rather than on the name.
            holder.emojiView.setText("📌");
            holder.emojiView.setBackgroundResource(R.drawable.diy_emoji_bg_gray);
        }

        DiyDatabase db = DiyDatabase.getInstance(holder.itemView.getContext());
        
        // 获取最新记录
        List<DiyRecord> recordsList = db.recordDao().getRecordsByCategory(category.id);
        // The first list element is taken as the latest, so this depends on the order recordDao
        // returns; a null or empty list is treated as having no record.
        DiyRecord latestRecord = recordsList != null && !recordsList.isEmpty() ? recordsList.get(0) : null;
        if (latestRecord != null) {
            holder.valueView.setText(String.format(Locale.getDefault(), "最新 %s %s", formatNum(latestRecord.capacity), unit));
            holder.valueView.setTextColor(Color.parseColor("#192126"));
            // Visibility is set in both branches because holders are recycled, and a card without
            // records must not keep an older card's time.
            holder.timeView.setVisibility(View.VISIBLE);
            holder.timeView.setText(timeFormat.format(latestRecord.recordTime));
        } else {
            holder.valueView.setText("暂无记录");
            holder.valueView.setTextColor(Color.parseColor("#C5CAD3"));
            holder.timeView.setVisibility(View.GONE);
        }

        // 获取今日数据
        long[] todayRange = getTodayRange();
        float todaySum = db.recordDao().getSumCapacityByTimeRange(category.id, todayRange[0], todayRange[1]);
        // A goal of zero or less is shown and computed as 1; for example goal 0 with 0.5 logged
        // today shows 0.5 / 1 and a progress of 50.
        double dailyGoal = category.dailyGoal > 0 ? category.dailyGoal : 1.0;
        holder.goalView.setText(String.format(Locale.getDefault(), "今日 %s / %s %s", formatNum(todaySum), formatNum(dailyGoal), unit));
        // The goal text turns green once today's sum reaches or passes the goal, and stays grey
        // below it.
        boolean isGoalAchieved = todaySum >= dailyGoal;
        holder.goalView.setTextColor(Color.parseColor(isGoalAchieved ? "#4CAF50" : "#6C727F"));
        
        // Percent is rounded and capped at 100; for example 750 of 2000 gives 37.5, rounded to 38,
        // while 2500 of 2000 gives 125 and is clamped to 100.
        int progressPercent = (int) Math.min(100, Math.round((todaySum * 100.0) / Math.max(dailyGoal, 0.0001)));
        holder.progressBar.setProgress(progressPercent);

        // 点击事件
        holder.itemView.setOnClickListener(new handler.CategoryClickHandler(this, category));
    }

    /**
     * Whole values print with no decimals and others with one decimal in the default locale, so
     * 3.0 gives 3 and 2.46 gives 2.5.
     */
    public final String formatNum(double v) {
        if (v == (long) v) {
            return String.valueOf((long) v);
        }
        return String.format(Locale.getDefault(), "%.1f", v);
    }

    /**
     * Returns the start and inclusive end of the current day in the device time zone, from
     * 00:00:00.000 to 23:59:59.999, as epoch milliseconds.
     */
    private long[] getTodayRange() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        long start = cal.getTimeInMillis();
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        long end = cal.getTimeInMillis();
        return new long[]{start, end};
    }

    @Override
    public final int getItemCount() {
        return categories.size();
    }

    // ================== ViewHolder ==================
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView emojiView;
        public TextView nameView;
        public TextView descriptionView;
        public TextView unitView;
        public TextView valueView;
        public TextView timeView;
        public TextView goalView;
        public ProgressBar progressBar;

        /**
         * Looks each child view up by id once per inflated card, so binding only sets values.
         */
        public CategoryViewHolder(View itemView) {
            super(itemView);
            emojiView = itemView.findViewById(R.id.emoji_view);
            nameView = itemView.findViewById(R.id.name_view);
            descriptionView = itemView.findViewById(R.id.description_view);
            unitView = itemView.findViewById(R.id.unit_view);
            valueView = itemView.findViewById(R.id.value_view);
            timeView = itemView.findViewById(R.id.time_view);
            goalView = itemView.findViewById(R.id.goal_view);
            progressBar = itemView.findViewById(R.id.progress_bar);
        }
    }
}
