/*
 * Shows a dialog with a content text and a submit button. Pressing submit dismisses the dialog and
 * then calls the OnSubmitListener given through setOnClickSubmitListener.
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

public class TipsDialogView extends BaseDialogView implements View.OnClickListener{
    @BindView(R.id.tvContent)
    public TextView tvContent;
    @BindView(R.id.tvSubmit)
    public TextView tvSubmit;

    //提交点击回调接口
    public interface OnSubmitListener {
        public void onSubmit();
    }

    /**
     * onClick dereferences this without a null check, so it has to be set before the submit button
     * can be pressed.
     */
    public OnSubmitListener onSubmitListener;

    protected TipsDialogView(Context context) {
        super(context);
    }



    @Override
    public final void onCreate() {
        popupConfig.autoDismiss = false;
        ButterKnife.bind(this);
        // Both texts are cleared here, so any text meant to show must be set after onCreate has
        // run.
        tvContent.setText(null);
        tvSubmit.setText(null);
    }

    @OnClick({R.id.tvSubmit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                dismiss();
                onSubmitListener.onSubmit();
                break;

        }
    }
    /**
     * 提交事件
     */
    public void setOnClickSubmitListener(OnSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_tips;
    }
}
