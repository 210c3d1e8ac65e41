/*
 * Two-button dialog with content text; its cancel and confirm views reach onClick through the
 * debounced listeners of the generated binding. onCreate turns off auto, back-press and
 * outside-touch dismissal, and onClick's dismiss() calls are how this class closes the dialog.
 */
package com.weltario.water.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import popup.BaseDialogView;

/**
 * Two-button dialog. Both buttons run dismiss() first, then call the listener.
 */
public class HighPraiseDialogView extends BaseDialogView implements View.OnClickListener{

    public interface HighPraiseListener{
        void onConfirm();

        void onCancel();
    }


    @BindView(2131298644)
    public TextView tvCancel;  //取消
    @BindView(2131298645)
    public TextView tvSubmit;  //确认
    @BindView(2131298646)
    public TextView tvContent;  //内容
    /**
     * Must be set through setOnClickSubmitListener before either button is clicked: onClick calls
     * it without a null check, so a click while it is null throws NullPointerException.
     */
    public HighPraiseListener listener;

    protected HighPraiseDialogView(Context context) {
        super(context);
    }

    @Override
    public final void onCreate() {
        popupConfig.autoDismiss = popupConfig.dismissOnBackPressed = popupConfig.dismissOnTouchOutside = false;
        ButterKnife.bind(this);

    }


    @OnClick({2131298645, 2131298644})
    @Override
    public void onClick(View view) {
        // Cancel and confirm differ only in which listener method is called after dismiss().
        switch (view.getId()) {
            case 2131298644:
                dismiss();
                listener.onCancel();
                break;
            case 2131298645:
                dismiss();
                listener.onConfirm();
                break;
            default:
                break;
        }
    }

    @Override
    public int getImplLayoutId() {
        return 2131493507;
    }

    public void setOnClickSubmitListener(HighPraiseDialogView.HighPraiseListener listener) {
        this.listener = listener;
    }

}
