/*
 * Shows every DIY category in a two-column grid and opens the detail screen for a tapped category.
 * On setup it reads the categories from DiyDatabase and seeds three default ones if none exist,
 * then binds the adapter and loads the list. onResume and lazyLoad reload the list, so categories
 * added on another screen appear on return. The DAO calls return lists directly, so each query
 * runs on the thread that calls initData, lazyLoad or onResume.
 */
package com.weltario.water.diy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.fragment.BaseFragment;

import com.weltario.water.diy.activity.DiyAddCategoryActivity;
import com.weltario.water.diy.activity.DiyCategoryDetailActivity;
import com.weltario.water.diy.activity.DiyMainActivity;
import com.weltario.water.diy.adapter.DiyCategoryAdapter;
import com.weltario.water.diy.db.DiyDatabase;
import com.weltario.water.diy.db.entity.DiyCategory;
import com.weltario.water.diy.utils.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class DiyMainFragment extends BaseFragment {

    public static final int DEFAULT_POSITION = 0;

    @BindView(2131297483)
    public RecyclerView rvCategories;

    @BindView(2131297470)
    public ImageView ivBack;

    public DiyDatabase database;
    public DiyCategoryAdapter categoryAdapter;

    @Override
    public final int getChildViewLayoutRes() {
        return 2131493075;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // database is assigned first. onResume and lazyLoad test it for null to skip loading until
        // initData has run.
        database = DiyDatabase.getInstance(mContext);

        // 检查是否有数据，如果没有则添加默认数据
        List<DiyCategory> categories = database.categoryDao().getAllCategories();
        // Seeding runs when the query returns null or an empty list. If the user deletes every
        // category, the three defaults come back on the next initData.
        if (categories == null || categories.isEmpty()) {
            // 添加默认分类
            DiyCategory milk = new DiyCategory("喝奶", "记录每日喝奶", "ml", true, 1.0);
            DiyCategory medicine = new DiyCategory("吃药", "记录每日吃药", "片", true, 1.0);
            DiyCategory feed = new DiyCategory("投喂", "记录每日投喂", "次", true, 1.0);
            database.categoryDao().insert(milk);
            database.categoryDao().insert(medicine);
            database.categoryDao().insert(feed);
        }

        // 仅在 DiyMainActivity 中显示返回按钮
        if (getActivity() instanceof DiyMainActivity && ivBack != null) {
            ivBack.setVisibility(View.VISIBLE);
        }

        // 初始化适配器
        categoryAdapter = new DiyCategoryAdapter(category -> {
            // 打开记录页面
            Intent intent = new Intent(mContext, DiyCategoryDetailActivity.class);
            // The detail screen receives the category's database id under the key "categoryId".
            intent.putExtra("categoryId", category.id);
            startActivity(intent);
        });
        rvCategories.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvCategories.addItemDecoration(new GridSpaceItemDecoration());
        rvCategories.setAdapter(categoryAdapter);

        loadCategories();
    }

    /**
     * Replaces the adapter's whole list and redraws every item. A null query result becomes an
     * empty list, so the adapter is not handed null.
     */
    public final void loadCategories() {
        List<DiyCategory> categories = database.categoryDao().getAllCategories();
        if (categories == null) {
            categories = new ArrayList<>();
        }
        categoryAdapter.categories = categories;
        categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public final void lazyLoad() {
        // 数据已在 initData 中同步加载，这里只需要在需要时刷新
        if (database != null) {
            // The null check skips the reload if this runs before initData has created the
            // database handle.
            loadCategories();
        }
    }

    @OnClick(2131297471)
    public void onSettings() {
        // 备份功能在"我的 → 个人设置 → 数据备份"，这里给个提示
        Toast.makeText(mContext, "备份请到「我的 → 个人设置 → 数据备份」", Toast.LENGTH_LONG).show();
    }

    @OnClick(2131297470)
    public void onBack() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @OnClick(2131297472)
    public void onAddCategory() {
        Intent intent = new Intent(mContext, DiyAddCategoryActivity.class);
        startActivity(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloading here makes a category added in DiyAddCategoryActivity show up once this
        // fragment resumes.
        if (database != null) {
            loadCategories();
        }
    }
}
