/*
 * Confirmation screen opened after feedback is sent. It only sets a translucent status bar, and
 * both of its buttons close it.
 */
package com.weltario.water.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import navigation.ActivityNavigator;

import app.helper.StatusBarUtil;

import cn.valbefen.lib.act.BaseActivity;

import com.weltario.water.R;

public class FeedbackResultActivity extends BaseActivity {
    public static void startActivity(Context context) {
        ActivityNavigator.start(context,
                FeedbackResultActivity.class);
    }

    @Override
    public final int getChildContentLayoutRes() {
        return R.layout.activity_feedback_result;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatusBarSafely(this);
    }

    /**
     * Both ids lead to finish(), so the two buttons behave the same. FirstButtonClickListener and
     * SecondButtonClickListener route here.
     */
    @OnClick({R.id.tv_mine, R.id.tv_continue})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_mine:
                finish();

                break;
            case R.id.tv_continue:
                finish();

                break;
        }
    }
}
