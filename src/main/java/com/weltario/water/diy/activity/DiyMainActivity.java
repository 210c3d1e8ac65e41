/*
 * Hosts the main DIY screen. The static starter passes this class to the shared navigator.
 * initView places a DiyMainFragment in the container on first creation only.
 */
package com.weltario.water.diy.activity;

import navigation.ActivityNavigator;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.valbefen.lib.act.BaseActivity;

import com.weltario.water.diy.fragment.DiyMainFragment;

import app.helper.StatusBarUtil;

public class DiyMainActivity extends BaseActivity {

    /**
     * 统一启动入口。
     */
    public static void startActivity(Context context) {
        navigation.ActivityNavigator.start(context, DiyMainActivity.class);
    }

    @Override
    public final int getChildContentLayoutRes() {
        return 2131492966;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        app.helper.StatusBarUtil.setTranslucentStatusBarSafely(this);
        // Skipped on restore, because the FragmentManager brings back its saved fragment and a
        // replace would create a second instance.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(2131296713, new DiyMainFragment());
            // Commits even if state has already been saved, accepting that this transaction may be
            // lost.
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Nothing to load here; the fragment supplies all the content.
     */
    @Override
    public final void initData() {
    }
}
