/*
 * Shows a page under a title, both taken from the intent. startActivity stores them as the title
 * and url extras and adds FLAG_ACTIVITY_NEW_TASK for non-Activity callers. initView sets the title
 * text and a plain WebViewClient, and initData loads the url. onViewClicked closes the screen
 * whatever view it is given.
 */
package com.weltario.water.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import app.helper.StatusBarUtil;

import cn.valbefen.lib.act.BaseActivity;

import com.weltario.water.R;

/**
 * A web page (agreements, privacy, member terms) under a title; tv_back closes it.
 */
public class WebYXActivity extends BaseActivity {
    public WebView mWebView;
    public TextView tvTitle;

    public static void startActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, WebYXActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.activity_web_yx;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatusBarSafely(this);
        tvTitle.setText(getIntent().getStringExtra("title"));
        // A default WebViewClient keeps pages that links lead to inside this WebView instead of
        // handing them to another app.
        mWebView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    public void onViewClicked(View view) {
        finish();
    }
}
