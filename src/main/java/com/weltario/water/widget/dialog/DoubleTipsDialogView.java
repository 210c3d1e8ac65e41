/*
 * Two-button confirm dialog that shows a content message. onCreate binds the views through the
 * generated binding and copies content into tvContent; clicks on cancel or submit arrive in
 * onClick through debounced listeners. Cancel always dismisses and then calls onCancel. Submit
 * either dismisses, hides the keyboard and calls onConfirm, or, when submitEnabled is false, only
 * calls onConfirm and leaves the dialog open. The listener is optional and is set through
 * setOnClickSubmitListener.
 */
package com.weltario.water.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.helper.LoginMemberHelper;

import popup.BaseDialogView;

public class DoubleTipsDialogView extends BaseDialogView implements View.OnClickListener{

    public interface DoubleTipsListener{
        void onConfirm();

        void onCancel();
    }

    /** The same two callbacks under the names some callers use. */
    public interface SubmitListener extends DoubleTipsListener {
        void onClickSubmit();

        void onClickCancel();

        /**
         * These default bridges let a SubmitListener be passed to setOnClickSubmitListener, since
         * the dialog itself only ever calls onConfirm and onCancel.
         */
        @Override
        default void onConfirm() {
            onClickSubmit();
        }

        @Override
        default void onCancel() {
            onClickCancel();
        }
    }

    @BindView(2131298636)
    public TextView tvCancel;  //取消
    @BindView(2131298637)
    public TextView tvSubmit;  //确认
    @BindView(2131298638)
    public TextView tvContent;  //内容
    public String content;
    public DoubleTipsListener listener;


    /**
     * When false, submit notifies the listener and returns early, skipping dismiss() and keyboard
     * hiding.
     */
    public boolean submitEnabled = true;

    public DoubleTipsDialogView(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }

    /**
     * This constructor leaves submitEnabled false, so submit clicks call onConfirm without
     * dismissing.
     */
    public DoubleTipsDialogView(@NonNull Context context, String content, boolean isLegal) {
        super(context);
        this.content = content;
        submitEnabled = false;
    }

    @Override
    public final void onCreate() {
        popupConfig.autoDismiss = false;
        ButterKnife.bind(this);

        // Null or empty content leaves tvContent with the layout's own text; the one-argument
        // constructor always takes this path because content stays null there.
        if(!TextUtils.isEmpty(content)){
            tvContent.setText(content);
        }
        if(!TextUtils.isEmpty(null)){
            tvSubmit.setText(null);
        }
    }

    public DoubleTipsDialogView(@NonNull Context context) {
        super(context);
        submitEnabled = true;
    }

    @Override
    public int getImplLayoutId() {
        return 2131493505;
    }

    @OnClick({2131298637, 2131298636})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131298636:
                dismiss();
                if(listener !=null)
                listener.onCancel();
                break;
            case 2131298637:
                // With submit disabled, onConfirm may fire on every click while dismiss() never runs
                // from this button.
                if(!submitEnabled) {
                    if (listener != null)
                        listener.onConfirm();
                    return;
                }
                dismiss();
                LoginMemberHelper.hideKeyboard(view);
                if(listener !=null)
                listener.onConfirm();
                break;
            default:
                break;
        }
    }

    public void setOnClickSubmitListener(DoubleTipsListener listener) {
        this.listener = listener;
    }

}
