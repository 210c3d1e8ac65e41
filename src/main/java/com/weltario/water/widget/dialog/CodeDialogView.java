package com.weltario.water.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.helper.LoginMemberHelper;
import widget.ToastUtils;

import popup.BaseDialogView;

/**
 * Dialog asking for a verification code, with cancel and submit buttons.
 */
public class CodeDialogView extends BaseDialogView implements View.OnClickListener{

    public interface CodeDialogListener{
        void onSubmit();
        void onCancel();
    }

    @BindView(2131298675)
    public EditText etContent;  //内容
    @BindView(2131298634)
    public TextView tvCancel;  //取消
    @BindView(2131298635)
    public TextView tvSubmit;  //确认
    @BindView(2131298676)
    public LinearLayout llContent;  //外层
    /**
     * Must be set before either button is clicked, because onClick calls it without a null check.
     */
    public CodeDialogListener listener;

    protected CodeDialogView(Context context) {
        super(context);
    }

    @Override
    public final void onCreate() {
        popupConfig.autoDismiss = popupConfig.hasShadowBg = false;
        ButterKnife.bind(this);
    }

    @Override
    public int getImplLayoutId() {
        return 2131493503;
    }

    @OnClick({2131298635, 2131298634})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131298634:
                // Cancel runs dismiss() first, then notifies the listener.
                dismiss();
                listener.onCancel();
                break;
            case 2131298635:
                // Empty input shows a toast and returns, so dismiss() and onSubmit are skipped.
                // Whitespace-only input is not empty and passes.
                if(TextUtils.isEmpty(etContent.getText().toString())){
                    ToastUtils.showToast(getContext(),"验证码不能为空",false);
                    return;
                }
                // Submit runs dismiss() and hides the keyboard before the listener is notified.
                dismiss();
                LoginMemberHelper.hideKeyboard(view);
                etContent.getText().toString();
                listener.onSubmit();
                break;
            default:
                break;
        }
    }

    public void setOnClickSubmitListener(CodeDialogView.CodeDialogListener listener) {
        this.listener = listener;
    }

}
