/*
 * Shows a fixed list of drinking-water knowledge entries and opens a detail screen for the one
 * tapped. The base activity's hooks drive it: getChildContentLayoutRes supplies the layout,
 * initView sets the title and installs the row click listener, and initData builds eight
 * DrinkKnowledgeItem entries and hands them to a KnowledgeAdapter. Row clicks index into the same
 * knowledgeItems list the adapter was given, so rows and entries stay in step. The back view is
 * wired by DrinkKnowledgeActivity_ViewBinding and reaches onViewClicked.
 */
package com.weltario.water.activity.knowledge;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.act.BaseActivity;

import com.heytap.msp.mobad.api.R;
import com.weltario.water.entity.knowledge.DrinkKnowledgeItem;

import java.util.ArrayList;

import adapter.KnowledgeAdapter;
import app.helper.StatusBarUtil;
import navigation.ActivityNavigator;

public class DrinkKnowledgeActivity extends BaseActivity {

    public static final int defaultIndex = 0;

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(cn.valbefen.lib.R.id.tv_title)
    public TextView tvTitle;
    @BindView(2131296747)
    public ListView lvKnowledge;

    /**
     * Built in initData and shared by the adapter and the row click listener; it stays null until
     * initData has run.
     */
    public ArrayList<DrinkKnowledgeItem> knowledgeItems;

    public static void startActivity(Context mContext) {
        ActivityNavigator.start(mContext, DrinkKnowledgeActivity.class);
    }


    @Override
    public final int getChildContentLayoutRes() {
        return 2131492971;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatusBarSafely(this);
        tvTitle.setText("喝水知识");

        // The listener reads knowledgeItems only when a row is tapped, so the position maps
        // straight to list order, e.g. tapping the third row opens the entry with id 3.
        lvKnowledge.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               DrinkKnowledgeDetailActivity.startActivity(mContext,knowledgeItems.get(position));
            }
        });
    }

    @Override
    public final void initData() {
        // Entries are added in id order 1 to 8, and the adapter shows them in that order; the last
        // argument is a drawable resource handed to each item.
        knowledgeItems =new ArrayList<>();
        knowledgeItems.add(new DrinkKnowledgeItem(1,"正确的喝水时间","了解一天中最佳的喝水时间点，让身体更好地吸收水分", 2131231026));
        knowledgeItems.add(new DrinkKnowledgeItem(2,"喝水与健康","水对人体健康的重要性，每天喝够水，健康永相随", 2131231018));
        knowledgeItems.add(new DrinkKnowledgeItem(3,"不同人群的饮水需求","老人、儿童、孕妇等特殊人群的饮水建议与注意事项", 2131231021));
        knowledgeItems.add(new DrinkKnowledgeItem(4,"夏季补水指南","炎热天气如何科学补水，预防中暑", 2131231024));
        knowledgeItems.add(new DrinkKnowledgeItem(5,"运动后如何补水","运动前后的正确补水方法，恢复体能更快", 2131231023));
        knowledgeItems.add(new DrinkKnowledgeItem(6,"喝水与减肥","如何通过喝水辅助减肥，健康瘦身秘籍", 2131231017));
        knowledgeItems.add(new DrinkKnowledgeItem(7,"水质与健康","如何选择适合的饮用水，守护家人健康", 2131231027));
        knowledgeItems.add(new DrinkKnowledgeItem(8,"常见饮水误区","避开这些喝水的坏习惯，养成健康饮水习惯", 2131231020));

        KnowledgeAdapter me=new KnowledgeAdapter(mContext,knowledgeItems);
        lvKnowledge.setAdapter(me);
    }

    @OnClick({2131297952})
    public void onViewClicked(View view) {
        int vId = view.getId();
        // Only the back view's id ends the activity; any other id routed here is ignored.
        if (vId == R.id.iv_back) {
            finish();
        }
    }

}
