/*
 * Shows the stored message list. initView sets up the refresh layout, a vertical RecyclerView and
 * its adapter, then copies the messages from the app data store once. It switches between the list
 * and an empty-state panel depending on whether any messages came back. Pull-to-refresh reloads
 * nothing; MessageRefreshListener only ends the refresh indicator after a delay.
 */
package com.weltario.water.activity.message;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.act.BaseActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltario.water.adapter.MessageRvAdapter;

import navigation.ActivityNavigator;

import app.helper.StatusBarUtil;
import app.store.AppDataStore;

import java.util.ArrayList;

public class MessageActivity extends BaseActivity {

    @BindView(2131296439)
    public SmartRefreshLayout rslRoute;
    @BindView(2131296438)
    public RecyclerView rvRoute;
    @BindView(2131296440)
    public LinearLayout llNoMessage;

    public MessageRvAdapter adapter;
    /**
     * Filled once in initView and handed to the adapter by reference, so the adapter reads this
     * same list.
     */
    public ArrayList messages = new ArrayList<>();

    public static void startActivity(Context context) {
        ActivityNavigator.startActivity(context, MessageActivity.class);
    }

    @Override
    public int getChildContentLayoutRes() {
        return 2131492922;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatusBarSafely(this);

        rslRoute.setOnRefreshListener(new MessageRefreshListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rvRoute.setLayoutManager(linearLayoutManager);

        adapter = new MessageRvAdapter();
        rvRoute.setAdapter(adapter);

        messages.addAll(AppDataStore.StoreHolder.INSTANCE.getMessages());
        // With zero messages the RecyclerView is hidden and the empty panel is shown; with three
        // stored messages, for example, the list is shown and the panel hidden.
        if (messages.size() < 1) {
            rvRoute.setVisibility(View.GONE);
            llNoMessage.setVisibility(View.VISIBLE);
        } else {
            rvRoute.setVisibility(View.VISIBLE);
            llNoMessage.setVisibility(View.GONE);
        }
        // The adapter's list is assigned directly, so the notify call that follows is what makes
        // the RecyclerView redraw with it.
        adapter.messages = messages;
        adapter.notifyDataSetChanged();

    }

    @Override
    public void initData() {
    }

    @OnClick({})
    public void onViewClicked(View view) {
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
