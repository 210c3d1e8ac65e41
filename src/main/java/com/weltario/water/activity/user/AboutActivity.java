/*
 * Shows the installed version under the app name, read from this app's own package info, with a
 * back control that closes the screen.
 */
package com.weltario.water.activity.user;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import app.helper.StatusBarUtil;

import cn.valbefen.lib.act.BaseActivity;

import com.weltario.water.R;

import navigation.ActivityNavigator;

/**
 * The app's name and version.
 */
public class AboutActivity extends BaseActivity {
    public static void startActivity(Context context) {
        ActivityNavigator.start(context, AboutActivity.class);
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.activity_about;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatusBarSafely(this);
        // Back only finishes this screen; nothing is passed back.
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        try {
            // A versionName of "1.2.0" is shown as "V1.2.0".
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.tv_version)).setText("V" + version);
        } catch (PackageManager.NameNotFoundException e) {
            // On this failure the version text keeps whatever the layout sets.
            e.printStackTrace();
        }
    }
}
