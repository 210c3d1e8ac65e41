package com.weltario.water.activity.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import cn.valbefen.lib.act.BaseActivity;

import com.weltario.water.R;
import com.weltario.water.activity.MainActivity;

/**
 * Opened by the launcher's "卸载" shortcut: asks once more, then hands the app to the system's
 * uninstall dialog, or goes on to the main screen.
 */
public class UninstallConfirmActivity extends BaseActivity {

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.activity_uninstall_confirm;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        findViewById(R.id.tv_uninstall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + getPackageName())));
                finish();
            }
        });
        findViewById(R.id.tv_keep).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UninstallConfirmActivity.this, MainActivity.class));
                finish();
            }
        });
    }

    @Override
    public void initData() {
    }
}
