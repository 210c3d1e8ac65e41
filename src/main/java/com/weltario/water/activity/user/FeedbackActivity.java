/*
 * Feedback screen where the user types text, may attach one picture, and submits both to the
 * server. Typing updates a character counter and enables the submit button. Tapping the image asks
 * for camera and storage permissions, and the picked result comes back through onActivityResult,
 * which stores photoPath. submitFeedback checks the trimmed text and shows a loading dialog. When
 * photoPath is set it first requests upload credentials; otherwise it calls sendFeedback directly,
 * which posts the text with photoPath and, on success, opens FeedbackResultActivity and closes
 * this screen.
 */
package com.weltario.water.activity.user;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.act.BaseActivity;
import cn.valbefen.lib.imageloader.CommonImageLoader;
import cn.valbefen.lib.utils.ToastUtil;
import cn.valbefen.lib.utils.UploadFileUtils;

import navigation.ActivityNavigator;

import app.callback.FeedbackErrorConsumer;
import app.callback.ImagePickPermissionConsumer;
import app.callback.UploadThumbnailConsumer;
import app.helper.StatusBarUtil;

import com.weltario.water.R;
import com.weltario.water.net.ESRetrofitUtil;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;

import java.util.ArrayList;

import permission.PermissionRequester;

import widget.ToastUtils;

public class FeedbackActivity extends BaseActivity {
    /**
     * Opens this screen from any Context through ActivityNavigator.
     */
    public static void startActivity(Context context) {
        ActivityNavigator.start(context,
                FeedbackActivity.class);
    }

    @BindView(R.id.iv_feedback_img)
    public ImageView ivFeedbackImg;
    @BindView(R.id.tv_content_number)
    public TextView tvContentNumber;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.submit_btn)
    public Button submitBtn;

    /**
     * 已选图片
     */
    public ArrayList selectedPhotos;
    /**
     * 已选图片路径
     */
    public String photoPath;

    @Override
    public final int getChildContentLayoutRes() {
        return R.layout.activity_feedback;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatusBarSafely(this);

        // Makes the keyboard show a Done action, which the editor-action listener below treats as
        // a submit.
        etContent.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Counts raw characters, spaces included, so typing "hi there" shows 8/500. The
                // 500 is a fixed label in this string.
                tvContentNumber.setText(s.length() + "/500");

                // Enables submit for any non-empty text, even spaces only. submitFeedback trims
                // the text and rejects that case with a toast.
                if (s.length() > 0) {
                    submitBtn.setEnabled(true);
                } else {
                    submitBtn.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Submits on the Done action or on an Enter key release. A hardware Enter sends
                // both a down and an up event, and the ACTION_UP check makes only the up event
                // submit.
                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    submitFeedback();
                }
                // Returning false leaves the event unconsumed, so the TextView's default Done
                // handling, such as closing the keyboard, still runs.
                return false;
            }
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful result for request code 23. Every other result goes only to
        // super.
        if (resultCode == RESULT_OK && requestCode == 23) {
            // get(0) below assumes this list is non-empty and that its items are Uri values.
            selectedPhotos = data.getParcelableArrayListExtra("extra_result_selection");

            // Only the first picked item is used; its content Uri is converted to a file path with
            // the current Context.
            photoPath = UploadFileUtils.getPhotoPathFromContentUri(mContext, (Uri) selectedPhotos.get(0));

            // A null or empty path shows the placeholder icon and leaves photoPath empty, so
            // submitFeedback then skips the upload step.
            if (!TextUtils.isEmpty(photoPath)) {
                // Loads the file into the thumbnail, using the same icon as placeholder and on
                // error.
                CommonImageLoader.getInstance().load(photoPath).placeholder(R.drawable.icon_user_food).error(R.drawable.icon_user_food).into(ivFeedbackImg);
            } else {
                ivFeedbackImg.setImageResource(R.drawable.icon_user_food);
            }
        }
    }

    @OnClick({R.id.iv_feedback_img, R.id.ivBack, R.id.submit_btn})
    public void onClicked(View view) {
        // Called with the tapped view by ImageClickListener, SubmitClickListener and
        // BackClickListener; it dispatches on the view id.
        switch (view.getId()) {
            case R.id.iv_feedback_img:
                // The requester is built from an Activity, so the cast requires mContext to be an
                // Activity.
                PermissionRequester permissionRequester = new PermissionRequester((Activity) mContext);
                permissionRequester.permissionsFragment.logging = true;
                // Asks for camera and both storage permissions in one request.
                // ImagePickPermissionConsumer receives the outcome for this screen.
                permissionRequester.request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new ImagePickPermissionConsumer(FeedbackActivity.this));
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.submit_btn:
                submitFeedback();
                break;
        }
    }

    @SuppressLint("CheckResult")
    public final void submitFeedback() {
        // Trimming makes whitespace-only text count as empty: "   " fails the check below and
        // shows the empty-content toast.
        String content = etContent.getText().toString().trim();

        if (!TextUtils.isEmpty(content)) {
            TextUtils.isEmpty(null);
            TextUtils.isEmpty(null);
            TextUtils.isEmpty(null);

            // Both callbacks in sendFeedback hide the dialog shown here.
            showLoadDialog();

            // With no picture, the credential request is skipped. Requests and their handlers are
            // kept in mSubscriptions, as with every request on this screen.
            if (!TextUtils.isEmpty(photoPath)) {
                // 先获取上传凭证再上传图片
                mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getOssSTS()
                        .subscribe(new UploadThumbnailConsumer(this, content), new FeedbackErrorConsumer(this)));
            } else {
                sendFeedback(content);
            }
        } else {
            ToastUtil.showMidleToast("反馈内容不能为空哦！");
        }
    }

    public final void sendFeedback(String content) {
        // photoPath is read at call time and is null or empty when no picture was chosen.
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().addFeedback(content, photoPath, mContext).subscribe(new io.reactivex.functions.Consumer<Object>() {
            @Override
            public void accept(Object feedbackResult) throws Exception {
                // On success the dialog is hidden, the result screen opens and this one finishes,
                // so backing out of the result screen does not return to the filled form.
                hideLoadDialog();
                FeedbackResultActivity.startActivity(mContext);
                finish();
            }
        }, new io.reactivex.functions.Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                hideLoadDialog();
                // Failures of type APIException show their message field. Any other error shows
                // the throwable's own message, which can be null.
                ESRetrofitUtil.APIException apiEx = null;
                if (throwable instanceof ESRetrofitUtil.APIException) {
                    apiEx = (ESRetrofitUtil.APIException) throwable;
                }
                if (apiEx != null) {
                    ToastUtils.showToast(mContext, apiEx.message, false);
                } else {
                    ToastUtils.showToast(mContext, throwable.getMessage(), false);
                }
            }
        }));
    }
}
