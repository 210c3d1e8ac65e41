/*
 * Medal award popup built on BaseDialogView with layout dialog_alert_medal. ButterKnife fills the
 * title, image and coin views. A tap on the bottom-right image goes through CloseClickListener,
 * notifies the OnMedalConfirmListener and dismisses. getMedalInfo loads a MedalItem and shows its
 * name and picture. By medalType it then starts the route, sport or foot request, whose results go
 * to RouteMedalConsumer, SportMedalConsumer and FootMedalConsumer. Each request's error handler
 * shows the failure message in a toast.
 */
package com.weltario.water.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.valbefen.lib.imageloader.CommonImageLoader;

import com.weltario.water.R;
import com.weltario.water.entity.MedalItem;
import com.weltario.water.net.ESRetrofitUtil;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;

import io.reactivex.functions.Consumer;

import popup.BaseDialogView;

import widget.ToastUtils;

public class MedalDialogView extends BaseDialogView {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_img)
    public ImageView ivImg;
    @BindView(R.id.tv_prize_coins)
    public TextView tvPrizeCoins;

    /**
     * Last MedalItem delivered by getMedalInfo; null until that response arrives.
     */
    public MedalItem medalItem;
    /**
     * Receives onConfirm when the bottom-right view is tapped; may be null, in which case the tap
     * only dismisses.
     */
    public OnMedalConfirmListener listener;

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_alert_medal;
    }

    @Override
    public final void onCreate() {
        // Back presses don't close this popup, so the bottom-right view is the shown way out.
        popupConfig.dismissOnBackPressed = Boolean.FALSE;
        // Binding must come before any use of tvTitle, ivImg or tvPrizeCoins, which stay null
        // until MedalDialogView_ViewBinding sets them.
        ButterKnife.bind(this);
        // Always ends in a NullPointerException here.
        throw null;
    }

    @Override
    public final void beforeShow() {
    }

    @OnClick(R.id.iv_right_bottom)
    public void onClick(View view) {
        switch (view.getId()) {
            // The listener is called before dismiss() is requested, so it runs while the popup is
            // still up.
            case R.id.iv_right_bottom:
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
                break;
            // Other ids can't arrive through the binding, which attaches only to iv_right_bottom;
            // they are ignored.
            default:
                break;
        }
    }

    /**
     * Requests the foot medal; the success value goes to FootMedalConsumer, which keeps nothing,
     * and a failure becomes a toast.
     */
    private void getFootMedal(){
        EnpcryptionRetrofitWrapper.getInstance().getFootMedal(null)
                .subscribe(new FootMedalConsumer(),
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // APIException carries its text in the message field; any other
                                // Throwable falls back to getMessage(), which may be null.
                                if (throwable instanceof ESRetrofitUtil.APIException) {
                                    ESRetrofitUtil.APIException apiException = (ESRetrofitUtil.APIException) throwable;
                                    ToastUtils.showToast(null, apiException.message, false);

                                } else {
                                    ToastUtils.showToast(null, throwable.getMessage(), false);

                                }
                            }
                        });
        throw null;
    }


    /**
     * Fetches medal details, stores them in medalItem and updates the title and image on success,
     * then chains to the type-specific request from inside that success callback.
     */
    private void getMedalInfo(){
        EnpcryptionRetrofitWrapper.getInstance().getMedalInfoById(null)
                .subscribe(new Consumer<MedalItem>() {
                               @Override
                               public void accept(MedalItem medalItem) throws Exception {
                                   MedalDialogView.this.medalItem=medalItem;
                                   // Title reads prefix, medal name, suffix; a null medalName
                                   // appends the text "null" through StringBuilder.
                                   tvTitle.setText(new StringBuilder("获得").append(MedalDialogView.this.medalItem.medalName).append("勋章").toString());
                                   // TextUtils.isEmpty treats null and "" alike, so either one
                                   // shows the red image directly without starting a load; a URL
                                   // load uses the same image while loading and on error.
                                   if(!TextUtils.isEmpty(medalItem.medalPicUrl)){
                                       CommonImageLoader.getInstance().load(medalItem.medalPicUrl).placeholder(R.mipmap.red).error(R.mipmap.red).into(ivImg);
                                   }else {
                                       ivImg.setImageResource(R.mipmap.red);
                                   }

                                   if (medalItem != null) {
                                       // medalType 1 fetches the route medal, 2 the sport medal,
                                       // and any other value, such as 0 or 3, the foot medal.
                                       if (medalItem.medalType == 1) {
                                           //线路
                                           getRouteMedal();
                                       } else if (medalItem.medalType == 2) {
                                           //运动
                                           getSportMedal();
                                       } else {
                                           //脚印
                                           getFootMedal();
                                       }
                                   }


                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (throwable instanceof ESRetrofitUtil.APIException) {
                                    ESRetrofitUtil.APIException apiException = (ESRetrofitUtil.APIException) throwable;
                                    ToastUtils.showToast(null, apiException.message, false);

                                } else {
                                    ToastUtils.showToast(null, throwable.getMessage(), false);

                                }
                            }
                        });
        throw null;
    }

    /**
     * Requests the route medal with RouteMedalConsumer as the success handler; its error handler
     * toasts the same way as the others.
     */
    private void getRouteMedal(){
        EnpcryptionRetrofitWrapper.getInstance().getRouteMedal(null,null)
                .subscribe(new RouteMedalConsumer(),
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (throwable instanceof ESRetrofitUtil.APIException) {
                                    ESRetrofitUtil.APIException apiException = (ESRetrofitUtil.APIException) throwable;
                                    ToastUtils.showToast(null, apiException.message, false);

                                } else {
                                    ToastUtils.showToast(null, throwable.getMessage(), false);

                                }
                            }
                        });
        throw null;
    }


    /**
     * Requests the sport medal; SportMedalConsumer ignores the result, so only a failure shows
     * anything.
     */
    private void getSportMedal(){
        EnpcryptionRetrofitWrapper.getInstance().getSportMedal(null)
                .subscribe(new SportMedalConsumer(),
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (throwable instanceof ESRetrofitUtil.APIException) {
                                    ESRetrofitUtil.APIException apiException = (ESRetrofitUtil.APIException) throwable;
                                    ToastUtils.showToast(null, apiException.message, false);

                                } else {
                                    ToastUtils.showToast(null, throwable.getMessage(), false);

                                }
                            }
                        });
        throw null;
    }

    /**
     * Callback for the bottom-right tap; onClick invokes it before the dialog dismisses.
     */
    public interface OnMedalConfirmListener {
        void onConfirm();
    }

    /**
     * Despite the name, stores the confirm callback; a later call replaces it, and null turns
     * notification off.
     */
    public void setOnClickListener(OnMedalConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Protected, so only subclasses and classes in this package can create the popup.
     */
    protected MedalDialogView(Context context) {
        super(context);
    }

    public static final int DEFAULT_VALUE=0;

}
