/*
 * Centered ad popup with an image banner and a close view. ButterKnife.bind in onCreate runs the
 * generated binding, which fills adBanner and routes clicks on the close view through a debouncing
 * listener into onClick. onClick notifies the optional closeListener, set through
 * setOnClickSubmitListener, and then dismisses the popup. The layout comes from getImplLayoutId.
 */
package com.weltario.water.widget.dialog;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.youth.banner.Banner;

import popup.CenterPopupMarker;

public class ChaPingAdDialogView extends CenterPopupMarker implements View.OnClickListener{

    public interface OnCloseListener{
        void onClickClose();
    }

    /**
     * This listener is optional. onClick checks it for null, so dismiss() still runs when none is set.
     */
    public OnCloseListener closeListener;
    @BindView(2131298632)
    public Banner adBanner;

    protected ChaPingAdDialogView(Context context) {
        super(context);
    }

    @Override
    public final void onCreate() {
        popupConfig.autoDismiss = true;
        // Touch outside and back press are both turned off here, and the close handler in onClick
        // calls dismiss() itself.
        popupConfig.dismissOnTouchOutside = popupConfig.dismissOnBackPressed = false;
        // Must run before the banner calls below, since adBanner stays null until the binding
        // assigns it.
        ButterKnife.bind(this);

        //设置广告样式--图片切换
        adBanner.setLoopTime(5000);
        adBanner.setBannerRound(10F);
    }

    @OnClick(2131298633)
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case 2131298633:
                // The listener is notified before dismiss() runs.
                if(closeListener!=null){
                    closeListener.onClickClose();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public int getImplLayoutId() {
        return 2131493502;
    }

    public final void i() {

    }

    /**
     * 关闭广告监听
     */
    public void setOnClickSubmitListener(ChaPingAdDialogView.OnCloseListener listener) {
        this.closeListener = listener;
    }

}
