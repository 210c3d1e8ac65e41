/*
 * Edits an existing memo passed as a serializable extra; initView reads it, and initData fills the
 * title field and rich editor from it. Saving first requires the memo. It then builds an update
 * request from the edited title, the editor's HTML, the memo's id and its original date tag. It
 * rejects an empty title or content, shows a loading dialog and sends the request. The result goes
 * to the same save and error consumers the create screen uses. Videos go through a strategy that
 * returns an empty string.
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

import memo.callbacks.CreateMemoErrorConsumer;
import memo.callbacks.CreateMemoSaveConsumer;

import cn.valbefen.lib.act.BaseActivity;
import cn.valbefen.lib.utils.ToastUtil;

import com.chinalwb.are.AREditor;
import com.weltario.water.entity.note.UserMemo;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;
import com.weltario.water.net.req.NotesCreateUpdateRequest;

import app.helper.StatusBarUtil;

public class UpdateMemoActivity extends BaseActivity {

    @BindView(2131296506)
    public EditText etTitle;
    @BindView(2131296505)
    public AREditor arEditor;

    /**
     * Null when the screen opened without a data extra; initData then leaves the fields empty and
     * the save click is refused.
     */
    public UserMemo memo;

    public static void startActivity(Context context, UserMemo memo) {
        Intent intent = new Intent(context, UpdateMemoActivity.class);
        intent.putExtra("data", memo);
        context.startActivity(intent);
    }

    @Override
    public int getChildContentLayoutRes() {
        return 2131492936;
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
            arEditor.fromHtml(memo.content);
        }
        // Set whether or not a memo was loaded, so the editor gets the strategy in every case.
        arEditor.setVideoStrategy(videoStrategy);
    }

    public UpdateMemoEmptyVideoStrategy videoStrategy = new UpdateMemoEmptyVideoStrategy();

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

    @OnClick({2131296507, 2131296508})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131296507:
                finish();
                break;
            case 2131296508:
                // Checked before any memo field is read, so a missing memo shows a toast and
                // returns instead of failing on the id lookup.
                if(memo==null){
                    ToastUtil.showMidleToast("日记id不能为空!");
                    return;
                }
                NotesCreateUpdateRequest request = new NotesCreateUpdateRequest();
                request.title = etTitle.getText().toString();
                request.noteId = memo.noteid;
                request.content = arEditor.getHtml();
                // The memo keeps the day it was written for; an edit does not move it to today.
                request.dateTag = memo.dateTag;
                if (TextUtils.isEmpty(request.title)) {
                    ToastUtil.showMidleToast("请输入标题!");
                    return;
                }
                if (TextUtils.isEmpty(request.content)) {
                    ToastUtil.showMidleToast("请输入内容!");
                    return;
                }
                showLoadDialog();
                mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().updateNotes(request)
                        .subscribe(new CreateMemoSaveConsumer(this), new CreateMemoErrorConsumer(this)));
                break;
        }
    }
}
