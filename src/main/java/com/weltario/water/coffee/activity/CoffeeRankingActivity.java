/*
 * Ranks drinks by how many cups were logged over a lookback window picked from four period tabs
 * (7, 30, 90 or 365 days). initView builds the list and registers a tab listener. Each tab change
 * restyles the tabs and calls load. load reads the records in the window from CoffeeDatabase and
 * groups them by drink name, counting cups and summing caffeine. It then sorts the groups by cup
 * count, highest first, and hands them to RankAdapter. The adapter draws a numbered badge for each
 * row and a bar scaled against the highest cup count.
 */
package com.weltario.water.coffee.activity;

import navigation.ActivityNavigator;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.helper.StatusBarUtil;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.act.BaseActivity;

import com.weltario.water.R;
import com.weltario.water.coffee.db.CoffeeDatabase;
import com.weltario.water.coffee.db.entity.CoffeeRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 咖啡消费排行榜。时间维度（近7/30/90/365天）+ 按杯数排名 + 咖啡因聚合。
 * 基于 CoffeeDatabase 记录按饮品名聚合，不需要网络。
 */
public class CoffeeRankingActivity extends BaseActivity {

    /**
     * Filled lazily by ensureDb. Both initData and initView call ensureDb, so db is set whichever
     * of the two runs first.
     */
    private CoffeeDatabase db;

    @BindView(R.id.ranking_iv_back)   public ImageView ivBack;
    @BindView(R.id.rg)        public RadioGroup rg;
    @BindView(R.id.rb_week)   public RadioButton rbWeek;
    @BindView(R.id.rb_month)  public RadioButton rbMonth;
    @BindView(R.id.rb_quarter) public RadioButton rbQuarter;
    @BindView(R.id.rb_year)   public RadioButton rbYear;
    @BindView(R.id.rv)        public RecyclerView rv;

    private RankAdapter adapter;

    public static void startActivity(Context context) {
        ActivityNavigator.launch(context, CoffeeRankingActivity.class);
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.coffee_ranking_activity;
    }

    @Override
    public void initData() {
        ensureDb();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ensureDb();
        StatusBarUtil.setTranslucentStatusBarSafely(this);
        adapter = new RankAdapter();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        // Any checked-tab change restyles all four tabs and reloads. The explicit calls below
        // cover the first display, before any change event has fired.
        rg.setOnCheckedChangeListener((group, id) -> {
            stylePeriodTabs();
            load();
        });
        stylePeriodTabs();
        load();
    }

    @OnClick(R.id.ranking_iv_back)
    public void onBack(View v) {
        finish();
    }

    private void stylePeriodTabs() {
        // Recomputes the style of every tab from its checked state, so the tab that was just
        // unchecked is reset too.
        stylePeriod(rbWeek,    rbWeek.isChecked());
        stylePeriod(rbMonth,   rbMonth.isChecked());
        stylePeriod(rbQuarter, rbQuarter.isChecked());
        stylePeriod(rbYear,    rbYear.isChecked());
    }

    private void stylePeriod(RadioButton rb, boolean selected) {
        if (selected) {
            rb.setBackgroundResource(R.drawable.bg_container_thick_round);
            rb.setTextColor(android.graphics.Color.WHITE);
        } else {
            rb.setBackgroundColor(android.graphics.Color.TRANSPARENT);
            rb.setTextColor(android.graphics.Color.parseColor("#192126"));
        }
    }

    private void ensureDb() {
        if (db == null) db = CoffeeDatabase.getInstance(mContext);
    }

    /** 重新聚合。时间维度决定回溯天数；按饮品名聚合杯数 + 咖啡因。 */
    private void load() {
        ensureDb();
        int days;
        // The checked id picks the lookback. Any id other than month, quarter or year, including
        // no selection, falls back to 7 days.
        int id = rg.getCheckedRadioButtonId();
        if (id == R.id.rb_month) days = 30;
        else if (id == R.id.rb_quarter) days = 90;
        else if (id == R.id.rb_year) days = 365;
        else days = 7;
        long now = System.currentTimeMillis();
        // The 24L makes the product long. 365 days is 31,536,000,000 ms, which would overflow int.
        // For 7 days the window is 604,800,000 ms before now.
        long start = now - days * 24L * 3600 * 1000L;
        List<CoffeeRecord> records = db.recordDao().getByTimeRange(start, now);
        // Each value is a two-slot array: index 0 is the cup count and index 1 is the caffeine
        // total. Arrays are updated in place, so each name is put into the map only once.
        Map<String, int[]> map = new HashMap<>();  // name -> [cups, caffeine]
        if (records != null) {
            for (CoffeeRecord r : records) {
                // Records without a name are pooled under one shared "未知" entry instead of being
                // dropped.
                String n = r.drinkName == null ? "未知" : r.drinkName;
                int[] agg = map.get(n);
                if (agg == null) { agg = new int[]{0, 0}; map.put(n, agg); }
                agg[0]++;
                // Each record's caffeine is rounded before it is added. Two records of 0.5 each
                // therefore sum to 2, not 1.
                agg[1] += (int) Math.round(r.caffeine);
            }
        }
        List<RankItem> list = new ArrayList<>();
        for (Map.Entry<String, int[]> e : map.entrySet()) {
            list.add(new RankItem(e.getKey(), e.getValue()[0], e.getValue()[1]));
        }
        // Sorts by cup count only, highest first. Entries with equal counts keep the HashMap's
        // iteration order, which is not defined.
        Collections.sort(list, (a, b) -> b.count - a.count);
        adapter.update(list);
    }

    public static class RankItem {
        public String name;
        public int count;
        public int caffeine;
        public RankItem(String n, int c, int ca) { name = n; count = c; caffeine = ca; }
    }

    /** 排行榜 adapter。金银铜底色标识 top 3。 */
    public static class RankAdapter extends RecyclerView.Adapter<RankAdapter.VH> {
        private final List<RankItem> data = new ArrayList<>();
        /**
         * Never drops below 1, so the percentage division in onBindViewHolder cannot divide by
         * zero, even for an empty list.
         */
        private int maxCount = 1;

        public static class VH extends RecyclerView.ViewHolder {
            public TextView medal;
            public TextView name;
            public TextView count;
            public ProgressBar progress;
            public VH(View v) {
                super(v);
                medal    = v.findViewById(R.id.medal);
                name     = v.findViewById(R.id.tv_name);
                count    = v.findViewById(R.id.tv_count);
                progress = v.findViewById(R.id.progress);
            }
        }

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup p, int t) {
            View v = LayoutInflater.from(p.getContext()).inflate(R.layout.coffee_ranking_item, p, false);
            return new VH(v);
        }

        /**
         * Replaces the whole list and recomputes maxCount from the new items before notifying, so
         * bars are always scaled against the current data.
         */
        public void update(List<RankItem> list) {
            data.clear();
            maxCount = 1;
            if (list != null) {
                data.addAll(list);
                for (RankItem r : list) if (r.count > maxCount) maxCount = r.count;
            }
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull VH h, int pos) {
            RankItem item = data.get(pos);
            // The badge shows the 1-based position. Because load sorts by count, this is the rank.
            h.medal.setText(String.valueOf(pos + 1));
            // 前三名用金银铜色
            int medalBg;
            if (pos == 0) medalBg = 0xFFF5C542;      // 金
            else if (pos == 1) medalBg = 0xFFC0C0C0; // 银
            else if (pos == 2) medalBg = 0xFFCD7F32; // 铜
            else medalBg = 0xFFE8ECF0;
            // A new drawable is made for each bind, so recycled rows never share or keep another
            // row's badge color.
            android.graphics.drawable.GradientDrawable bg = new android.graphics.drawable.GradientDrawable();
            bg.setShape(android.graphics.drawable.GradientDrawable.OVAL);
            bg.setColor(medalBg);
            h.medal.setBackground(bg);
            // The first three positions get dark text on their colored badges. Every later row
            // gets grey text on the pale badge.
            h.medal.setTextColor(pos < 3 ? 0xFF192126 : 0xFF6C727F);
            h.name.setText(item.name);
            h.count.setText(item.count + "杯");
            h.progress.setMax(100);
            // Scales against the top count. With a maximum of 8 cups, an item with 3 gives 300 / 8
            // = 37.5, which rounds to 38. The top item is always at 100.
            int pct = (int) Math.round(item.count * 100.0 / Math.max(maxCount, 1));
            h.progress.setProgress(pct);
        }

        @Override
        public int getItemCount() { return data.size(); }
    }
}
