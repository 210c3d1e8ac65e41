/*
 * Shows a confirm popup with a content text and cancel and submit texts. Each tap dismisses the
 * popup and then reports the choice to the ConfirmListener. Automatic dismissal is turned off, so
 * the popup closes through these taps.
 */
package com.weltario.water.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltario.water.R;

import popup.BaseDialogView;

public class PermissionDialogView extends BaseDialogView implements View.OnClickListener {


    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;

    /**
     * Must be set before either text is tapped, because onClick calls it with no null check.
     */
    public ConfirmListener submitListener;
    @BindView(R.id.tv_content)
    public TextView tvContent;

    @Override
    public void onCreate() {
        popupConfig.autoDismiss = Boolean.FALSE;
        ButterKnife.bind(this);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_confirm;
    }

    public void setOnClickSubmitListener(ConfirmListener listener) {
        this.submitListener = listener;
    }

    @OnClick({R.id.tv_submit, R.id.tv_cancel})
    @Override
    public void onClick(View v) {
        // Each branch dismisses first and then calls the listener: cancel reports onCancel and
        // submit reports onSubmit. Any other id does nothing.
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                submitListener.onCancel();
                break;
            case R.id.tv_submit:
                dismiss();
                submitListener.onSubmit();
                break;
        }
    }

    /**
     * Can only be reached from subclasses or this package.
     */
    protected PermissionDialogView(Context context) {
        super(context);
    }


    public static interface ConfirmListener {
        public void onSubmit();

        void onCancel();
    }

}
