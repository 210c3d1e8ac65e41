/*
 * Screen for writing a new memo, with a plain title field and a rich-text editor. It can open
 * empty or with title and content extras, which initData copies into the fields. Saving reads the
 * title and the editor's HTML and tags them with today's date. It then checks that both fields are
 * non-empty, shows a loading dialog and sends a create request. The memo save and error consumers
 * handle the result. Video insertion uses a strategy that returns an empty string for every video.
 */
package com.weltario.water.activity.note;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import navigation.ActivityNavigator;

import app.helper.StatusBarUtil;

import cn.valbefen.lib.act.BaseActivity;
import cn.valbefen.lib.utils.ToastUtil;

import com.chinalwb.are.AREditor;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;
import com.weltario.water.net.req.NotesCreateUpdateRequest;

import java.text.SimpleDateFormat;
import java.util.Date;

import memo.callbacks.CreateMemoErrorConsumer;
import memo.callbacks.CreateMemoSaveConsumer;

public class CreateMemoActivity extends BaseActivity {

    @BindView(2131296336)
    public EditText etTitle;
    @BindView(2131296335)
    public AREditor arEditor;

    /**
     * Overwritten in initData with the launch extras; both become null when the no-extras
     * startActivity overload was used.
     */
    public String title = "";
    public String content = "";

    public static void startActivity(Context context) {
        ActivityNavigator.startActivity(context, CreateMemoActivity.class);
    }

    public static void startActivity(Context context, String title, String content) {
        Intent intent = new Intent(context, CreateMemoActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    public int getChildContentLayoutRes() {
        return 2131492908;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatusBarSafely(this);
    }

    @Override
    public void initData() {
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        if (!TextUtils.isEmpty(title)) {
            etTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            // Plain content is wrapped as a single HTML paragraph before loading; for example,
            // "hi" becomes "<p>hi</p>".
            String html = "<p>" + content + "</p>";
            arEditor.fromHtml(html);
        }
        arEditor.setVideoStrategy(videoStrategy);
    }

    /**
     * A field initializer, so it already exists when initData passes it to the editor, even though
     * it is declared below.
     */
    public CreateMemoEmptyVideoStrategy videoStrategy = new CreateMemoEmptyVideoStrategy();

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the editor sees every activity result this screen receives.
        arEditor.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({2131296337, 2131296338})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131296337:
                finish();
                break;
            case 2131296338:
                NotesCreateUpdateRequest request = new NotesCreateUpdateRequest();
                request.title = etTitle.getText().toString();
                request.content = arEditor.getHtml();
                // The tag is the current local day in yyyy-MM-dd form; an update keeps the memo's
                // existing tag instead.
                SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
                String tag=simpleDateFormat.format(new Date());
                request.dateTag = tag;
                // An empty title is reported before empty content, and either one stops the save
                // before any loading dialog or request.
                if (TextUtils.isEmpty(request.title)) {
                    ToastUtil.showMidleToast("请输入标题!");
                    return;
                }
                if (TextUtils.isEmpty(request.content)) {
                    ToastUtil.showMidleToast("请输入内容!");
                    return;
                }
                showLoadDialog();
                // Kept in mSubscriptions alongside the activity's other subscriptions; success and
                // failure go to the two memo consumers.
                mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().createNotes(request)
                        .subscribe(new CreateMemoSaveConsumer(this), new CreateMemoErrorConsumer(this)));
                break;
        }
    }
}
