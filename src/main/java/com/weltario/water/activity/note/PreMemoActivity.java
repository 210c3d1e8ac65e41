/*
 * Read-only view of one memo passed as a serializable extra. initView reads the extra, and
 * initData shows its title and renders its HTML content, doing neither when no memo was passed.
 * The single clickable view closes the screen.
 */
package com.weltario.water.activity.note;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.act.BaseActivity;

import com.chinalwb.are.render.AreTextView;
import com.weltario.water.entity.note.UserMemo;

import app.helper.StatusBarUtil;

public class PreMemoActivity extends BaseActivity {

    @BindView(2131296454)
    public TextView etTitle;
    @BindView(2131296453)
    public AreTextView areTextView;

    /**
     * Set in initView from the data extra and read by initData; null when the activity started
     * without that extra.
     */
    public UserMemo memo;

    public static void startActivity(Context context, UserMemo memo) {
        Intent intent = new Intent(context, PreMemoActivity.class);
        intent.putExtra("data", memo);
        context.startActivity(intent);
    }

    @Override
    public int getChildContentLayoutRes() {
        return 2131492926;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatusBarSafely(this);

        memo = (UserMemo) getIntent().getSerializableExtra("data");
    }

    @Override
    public void initData() {
        if (memo != null) {
            etTitle.setText(memo.title);
            areTextView.fromHtml(memo.content);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({2131296455})
    public void onViewClicked(View view) {
        // Only one id is bound to this handler, so the switch just closes the screen.
        switch (view.getId()) {
            case 2131296455:
                finish();
                break;
        }
    }
}
