/*
 * A hub tab that shows a random drinking-water tip and opens one of six feature screens from its
 * entry rows. initData and lazyLoad both call showRandomTip, so the tip text is re-drawn each time
 * either one runs. All six entry rows route to onViewClicked, which picks the activity by view id.
 * KnowledgeFragment_ViewBinding sets up its views and click routing.
 */
package com.weltario.water.fragment.knowledge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.fragment.BaseFragment;

import com.weltario.water.R;
import com.weltario.water.activity.MainActivity;
import com.weltario.water.activity.knowledge.DailyQuotationActivity;
import com.weltario.water.activity.knowledge.DehydrationTestActivity;
import com.weltario.water.activity.knowledge.DiaryActivity;
import com.weltario.water.activity.knowledge.DrinkKnowledgeActivity;
import com.weltario.water.coffee.activity.CoffeeMainActivity;
import com.weltario.water.diy.activity.DiyMainActivity;

import java.util.Random;

public class KnowledgeFragment extends BaseFragment {
    @BindView(R.id.llTest)
    public LinearLayout llTest;
    @BindView(R.id.llKnowledge)
    public LinearLayout llKnowledge;
    @BindView(R.id.llQuotation)
    public LinearLayout llQuotation;
    @BindView(R.id.llDiary)
    public LinearLayout llDiary;
    @BindView(R.id.tvTest)
    public TextView tvTest;
    @BindView(R.id.tvKnowledge)
    public TextView tvKnowledge;
    @BindView(R.id.tvQuotation)
    public TextView tvQuotation;
    @BindView(R.id.tvDiary)
    public TextView tvDiary;
    @BindView(R.id.ivTest)
    public ImageView ivTest;
    @BindView(R.id.ivKnowledge)
    public ImageView ivKnowledge;
    @BindView(R.id.ivQuotation)
    public ImageView ivQuotation;
    @BindView(R.id.ivDiary)
    public ImageView ivDiary;
    @BindView(R.id.tvTip)
    public TextView tvTip;

    // 饮水小贴士数组
    public final String[] tips = {
        "饭前半小时喝一杯水，有助于促进消化和营养吸收",
        "晨起一杯温水，唤醒身体新陈代谢",
        "不要等口渴了才喝水，口渴说明身体已经缺水了",
        "运动后小口慢饮，不要一次性大量饮水",
        "每天8杯水不是硬性标准，根据体重和活动量调整",
        "温水比冰水更利于身体吸收",
        "睡前1小时适量饮水，避免夜间脱水",
        "柠檬水可以增加饮水的乐趣，补充维C",
        "少喝含糖饮料，白开水是最好的选择",
        "饮水过多也会增加肾脏负担，适量为宜"
    };

    /**
     * The knowledge tab is a page of MainActivity (index 2), not an activity of its own.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("index", 2);
        context.startActivity(intent);
    }

    @Override
    public int getChildViewLayoutRes() {
        return R.layout.fragment_knowledge;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        showRandomTip();
    }

    @Override
    public void lazyLoad() {
        showRandomTip();
    }

    /**
     * 显示随机的饮水小贴士
     */
    public void showRandomTip() {
        // tvTip is null before the views are bound and again after unbind, so the guard skips the
        // update at those times.
        if (tvTip != null && tips != null && tips.length > 0) {
            Random random = new Random();
            // nextInt(n) returns 0 to n-1, so with the 10 tips the index runs from 0 to 9 and
            // stays in bounds. A fresh unseeded Random on each call means the same tip can appear
            // twice in a row.
            int index = random.nextInt(tips.length);
            tvTip.setText(tips[index]);
        }
    }

    /**
     * An id that is not in the switch does nothing. llDiy and llCoffee have no view fields in this
     * class; the binding class attaches their listeners directly.
     */
    @OnClick({R.id.llTest, R.id.llKnowledge, R.id.llQuotation, R.id.llDiary, R.id.llDiy, R.id.llCoffee})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llTest:
                DehydrationTestActivity.startActivity(mContext);
                break;
            case R.id.llKnowledge:
                DrinkKnowledgeActivity.startActivity(mContext);
                break;
            case R.id.llQuotation:
                DailyQuotationActivity.startActivity(mContext);
                break;
            case R.id.llDiary:
                DiaryActivity.startActivity(mContext);
                break;
            case R.id.llDiy:
                DiyMainActivity.startActivity(mContext);
                break;
            case R.id.llCoffee:
                CoffeeMainActivity.startActivity(mContext);
                break;
        }
    }

}
