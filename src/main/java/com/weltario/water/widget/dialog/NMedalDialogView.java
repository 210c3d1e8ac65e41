/*
 * Shows a popup for an earned medal. Once created, it fetches the medal by id, fills the title and
 * image, and uses the medal's type to fire one follow-up request whose result is ignored. Every
 * subscription goes into one shared list, which dispose() cancels. Outside taps and the popup's
 * own back handling are switched off, so the popup closes only through the button or the back key.
 * Both paths share a closing flag that lets the CloseListener run at most once. Request failures
 * appear as toasts.
 */
package com.weltario.water.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.valbefen.lib.imageloader.CommonImageLoader;

import com.weltario.water.R;
import com.weltario.water.entity.MedalItem;
import com.weltario.water.net.ESRetrofitUtil;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import popup.BaseDialogView;
import popup.PopupConfig;

import widget.ToastUtils;

/******
 * 获得勋章
 */
public class NMedalDialogView extends BaseDialogView {

    /**
     * Bound in onCreate; written by the medal info callback, so binding must happen before that
     * response can arrive.
     */
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_img)
    public ImageView ivImg;

    /**
     * Used for the error toasts raised from request callbacks.
     */
    public Context context;
    /**
     * Holds the latest medal info response; it is null until the first request succeeds.
     */
    public MedalItem medalItem;
    /**
     * medalId keys every request; routeId starts as an empty string and is sent only by the route
     * medal request.
     */
    public String medalId, routeId;
    /**
     * Optional; when it is null, closing only dismisses the popup.
     */
    public CloseListener closeListener;
    /**
     * Set to true on the first close and never reset, so later button taps and back presses do
     * nothing and onClose and dismiss run only once.
     */
    public boolean closing = false;

    /**
     * Every request adds its Disposable here, including the follow-up request started from the
     * info callback.
     */
    public ArrayList<Disposable> disposables = new ArrayList<>();


    /**
     * Only stores the id; no request starts until onCreate.
     */
    public NMedalDialogView(@NonNull Context context, String medalId) {
        super(context);
        this.context = context;
        this.medalId = medalId;
        routeId = "";
    }

    /**
     * Turns off all automatic dismissal so every close passes through the closing flag, then binds
     * the views before starting the first request.
     */
    @Override
    public void onCreate() {
        PopupConfig config = popupConfig;
        config.autoDismiss = Boolean.FALSE;
        config.dismissOnBackPressed = Boolean.FALSE;
        config.dismissOnTouchOutside = Boolean.FALSE;

        ButterKnife.bind(this);

        // Starts the chain: medal info first, then at most one type-specific request from inside
        // its success callback.
        getMedalInfo();
    }

    /**
     * Sets the CloseListener that onKeyDown and onClick notify just before dismissing.
     */
    public void setOnClickListener(CloseListener listener) {
        this.closeListener = listener;
    }


    /**
     * Cancels each subscription that is still live and skips null or already-disposed entries. It
     * then clears the list, so a second call does nothing and no callback touches the views
     * afterwards.
     */
    @Override
    public void dispose() {
        if (disposables != null) {
            for (Disposable d : disposables) {
                if (d != null && !d.isDisposed()) {
                    d.dispose();
                }
            }
            disposables.clear();
        }
    }

    /**
     * The first back press sets closing, notifies the listener, dismisses and returns true to
     * consume the key. Later presses return false and leave the event unhandled. Other keys go to
     * the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (closing) {
                return false;
            }
            closing = true;
            if (closeListener != null) {
                closeListener.onClose();
            }
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public int getImplLayoutId() {
        // The layout must contain tv_title, iv_img and btn_click, because the view binding
        // requires all three ids.
        return R.layout.n_dialog_medal_view;
    }

    /**
     * Only btn_click is handled, and it runs the same close sequence as the back key. Because the
     * flag is shared, a tap after a back press, or the reverse, does nothing.
     */
    @OnClick({R.id.btn_click})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_click:
                if (closing) {
                    return;
                }
                closing = true;
                if (closeListener != null) {
                    closeListener.onClose();
                }
                dismiss();
                break;
        }
    }


    /******
     * 获取运动里程碑勋章
     */
    private void getNSportMedal() {
        // Subscribes to the sport medal request for medalId. The success consumer does nothing,
        // and a failure shows a toast.
        disposables.add(EnpcryptionRetrofitWrapper.getInstance().getNSportMedal(medalId)
                .subscribe(new SportMedalConsumer(),
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                // API errors carry their own message field; any other throwable
                                // falls back to getMessage, which can be null.
                                if (e instanceof ESRetrofitUtil.APIException) {
                                    ToastUtils.showToast(context, ((ESRetrofitUtil.APIException) e).message, false);
                                } else {
                                    ToastUtils.showToast(context, e.getMessage(), false);
                                }
                            }
                        }));

    }

    /******
     * 获取跑步里程碑勋章
     */
    private void getRunMedal() {
        // Same pattern as getNSportMedal, against the run medal request.
        disposables.add(EnpcryptionRetrofitWrapper.getInstance().getRunMedal(medalId)
                .subscribe(new RunMedalConsumer(),
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                if (e instanceof ESRetrofitUtil.APIException) {
                                    ToastUtils.showToast(context, ((ESRetrofitUtil.APIException) e).message, false);
                                } else {
                                    ToastUtils.showToast(context, e.getMessage(), false);
                                }
                            }
                        }));

    }

    /******
     * 获取骑行里程碑勋章
     */
    private void getRideMedal() {
        // Same pattern, against the ride medal request.
        disposables.add(EnpcryptionRetrofitWrapper.getInstance().getRideMedal(medalId)
                .subscribe(new RideMedalConsumer(),
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                if (e instanceof ESRetrofitUtil.APIException) {
                                    ToastUtils.showToast(context, ((ESRetrofitUtil.APIException) e).message, false);
                                } else {
                                    ToastUtils.showToast(context, e.getMessage(), false);
                                }
                            }
                        }));

    }

    /******
     * 获取体能里程碑勋章
     */
    private void getFitnessMedal() {
        // Same pattern, against the fitness medal request.
        disposables.add(EnpcryptionRetrofitWrapper.getInstance().getFitnessMedal(medalId)
                .subscribe(new FitnessMedalConsumer(),
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                if (e instanceof ESRetrofitUtil.APIException) {
                                    ToastUtils.showToast(context, ((ESRetrofitUtil.APIException) e).message, false);
                                } else {
                                    ToastUtils.showToast(context, e.getMessage(), false);
                                }
                            }
                        }));

    }

    /******
     * 获取亲水里程碑勋章
     */
    private void getWaterMedal() {
        // Same pattern, against the water medal request.
        disposables.add(EnpcryptionRetrofitWrapper.getInstance().getWaterMedal(medalId)
                .subscribe(new WaterMedalConsumer(),
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                if (e instanceof ESRetrofitUtil.APIException) {
                                    ToastUtils.showToast(context, ((ESRetrofitUtil.APIException) e).message, false);
                                } else {
                                    ToastUtils.showToast(context, e.getMessage(), false);
                                }
                            }
                        }));

    }

    /******
     * 获取跑步路线获取勋章
     */
    private void getRunRouteFinishMedal() {
        // Same pattern, against the run-route-finish medal request.
        disposables.add(EnpcryptionRetrofitWrapper.getInstance().getRunRouteFinishMedal(medalId)
                .subscribe(new RunRouteFinishMedalConsumer(),
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                if (e instanceof ESRetrofitUtil.APIException) {
                                    ToastUtils.showToast(context, ((ESRetrofitUtil.APIException) e).message, false);
                                } else {
                                    ToastUtils.showToast(context, e.getMessage(), false);
                                }
                            }
                        }));

    }

    /******
     * 获取跑步路线勋章
     */
    private void getNRouteMedal() {
        // This is the only follow-up request that sends routeId as well as medalId.
        disposables.add(EnpcryptionRetrofitWrapper.getInstance().getNRouteMedal(routeId, medalId)
                .subscribe(new NRouteMedalConsumer(),
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                if (e instanceof ESRetrofitUtil.APIException) {
                                    ToastUtils.showToast(context, ((ESRetrofitUtil.APIException) e).message, false);
                                } else {
                                    ToastUtils.showToast(context, e.getMessage(), false);
                                }
                            }
                        }));

    }


    /**
     * The follow-up requests start inside the success callback, so they run only after the medal
     * info has arrived and never when this request fails.
     */
    private void getMedalInfo() {
        disposables.add(EnpcryptionRetrofitWrapper.getInstance().getMedalInfoById(medalId)
                .subscribe(new Consumer<MedalItem>() {
                               @Override
                               public void accept(MedalItem response) throws Exception {
                                   // Keeps the response for later reads before the views are
                                   // filled.
                                   medalItem = response;
                                   tvTitle.setText("获得" + medalItem.medalName + "勋章");

                                   // A null or empty URL shows the placeholder directly. Otherwise
                                   // the loader shows the same image while loading and again if
                                   // the load fails.
                                   if (!TextUtils.isEmpty(response.medalPicUrl)) {
                                       CommonImageLoader.getInstance().load(response.medalPicUrl).placeholder(R.mipmap.zjnhn).error(R.mipmap.zjnhn).into(ivImg);
                                   } else {
                                       ivImg.setImageResource(R.mipmap.zjnhn);
                                   }

                                   if (medalItem != null) {
                                       // The type number picks the follow-up request. For example,
                                       // medalType 8 calls getRideMedal. Types 1 and 6 through 11
                                       // each map to one request, and any other value, such as 2,
                                       // makes no second request.
                                       if (medalItem.medalType == 6) {
                                           //体能
                                           getNSportMedal();
                                       } else if (medalItem.medalType == 7) {
                                           //跑步
                                           getRunMedal();
                                       } else if (medalItem.medalType == 8) {
                                           //骑行
                                           getRideMedal();
                                       } else if (medalItem.medalType == 9) {
                                           //健身
                                           getFitnessMedal();
                                       } else if (medalItem.medalType == 10) {
                                           //亲水
                                           getWaterMedal();
                                       } else if (medalItem.medalType == 11) {
                                           //跑步结束
                                           getRunRouteFinishMedal();
                                       } else if (medalItem.medalType == 1) {
                                           //跑步路线
                                           getNRouteMedal();
                                       }
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                // When the info request fails, only a toast is shown: the title
                                // and image keep their layout defaults and no follow-up request is
                                // made.
                                if (e instanceof ESRetrofitUtil.APIException) {
                                    ToastUtils.showToast(context, ((ESRetrofitUtil.APIException) e).message, false);
                                } else {
                                    ToastUtils.showToast(context, e.getMessage(), false);
                                }
                            }
                        }));
    }


    /**
     * Called once, when the user first closes the popup with the button or the back key, just
     * before dismiss.
     */
    public interface CloseListener {
        void onClose();
    }

}
