/*
 * Centered success popup with a single confirm view. onCreate turns off auto-dismiss, back press
 * and outside touch, then binds, which routes confirm clicks through a debounced listener into
 * onClick. onClick dismisses and then calls the optional listener.
 */
package com.weltario.water.widget.dialog;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import popup.CenterPopupMarker;

public class DringWaterSuccessDialogView extends CenterPopupMarker implements View.OnClickListener{

    public interface SuccessListener{
        void onConfirm();
    }

    public SuccessListener listener;

    protected DringWaterSuccessDialogView(Context context) {
        super(context);
    }

    @Override
    public final void onCreate() {
        popupConfig.autoDismiss = popupConfig.dismissOnBackPressed = popupConfig.dismissOnTouchOutside = false;
        // No fields are bound here; the binding only attaches the confirm click listener.
        ButterKnife.bind(this);
    }

    @OnClick(2131297264)
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Any other id is ignored. Confirm runs dismiss() before the optional listener.
        if(id == 2131297264){
            dismiss();
            if(listener!=null)
                listener.onConfirm();
        }
    }

    @Override
    public int getImplLayoutId() {
        return 2131493064;
    }

    public void setOnClickSubmitListener(DringWaterSuccessDialogView.SuccessListener listener) {
        this.listener = listener;
    }

}
