/*
 * Builds a shareable poster showing the current time, the user's nickname and avatar, and today's
 * water intake and streak, then lets the user save it or send it through the WeChat open SDK. The
 * caller passes a DringWaterInfo in the "INFO" extra, and initView reads it into info. initData
 * fills the views, enables the poster frame's drawing cache and queues a CapturePosterRunnable.
 * The save and share buttons only act once posterBitmap is set. Saving first passes through a
 * storage-permission check, which may show an explanation dialog, and ends in SavePosterConsumer.
 */
package com.weltario.water.activity.water;

import com.hwangjr.rxbus.RxBus;
import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.act.BaseActivity;
import cn.valbefen.lib.imageloader.CommonImageLoader;
import cn.valbefen.lib.widget.CircleImageView;

import com.lxj.xpopup.enums.PopupType;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.weltario.water.MApp;
import com.weltario.water.R;
import com.weltario.water.entity.water.DringWaterInfo;
import com.weltario.water.widget.dialog.DoubleTipsDialogView;

import fc.CapturePosterRunnable;
import fc.SavePosterConsumer;

import app.store.AppDataStore;

import app.helper.StatusBarUtil;

import widget.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import permission.PermissionRequester;
import popup.PopupConfig;
import popup.CenterPopupMarker;

public class ShareDringWaterActivity extends BaseActivity {


    public static final int storageRequestCode = 0;

    @BindView(R.id.iv_bg)
    public ImageView ivBg;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_today_dring_water)
    public TextView tvTodayDringWater;
    @BindView(R.id.iv_head_img)
    public CircleImageView ivHeadImg;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_days)
    public TextView tvDays;
    @BindView(R.id.fl_share_poster)
    public FrameLayout flSharePoster;
    @BindView(R.id.ll_container)
    public LinearLayout llContainer;

    /**
     * Holds the stats read from the "INFO" extra. It is null when the extra is absent, and then
     * the intake and days views keep whatever the layout shows.
     */
    public DringWaterInfo info;

    /**
     * The extra key "INFO" must match the key that initView reads, and DringWaterInfo travels as a
     * Serializable.
     */
    public static void startActivity(Context context, DringWaterInfo info) {
        Intent intent = new Intent(context, ShareDringWaterActivity.class);
        intent.putExtra("INFO", info);
        context.startActivity(intent);
    }

    @Override
    public final int getChildContentLayoutRes() {
        return R.layout.activity_share_dring_water;
    }

    @Override
    public final void initData() {
        // 获取系统当前时间日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        String str = sdf.format(curDate);
        tvTime.setText(str);
        tvName.setText(AppDataStore.StoreHolder.INSTANCE.getUserInfo().nickname);
        // An empty or null avatar URL falls back to the bundled man icon. A non-empty URL loads
        // with the same icon as placeholder and as error image, so the view never stays blank.
        if (!TextUtils.isEmpty(AppDataStore.StoreHolder.INSTANCE.getUserInfo().avatarUrl)) {
            CommonImageLoader.getInstance().load(AppDataStore.StoreHolder.INSTANCE.getUserInfo().avatarUrl).placeholder(R.mipmap.icon_man).error(R.mipmap.icon_man).into(ivHeadImg);
        } else {
            ivHeadImg.setImageResource(R.mipmap.icon_man);
        }
        ivBg.setImageResource(R.mipmap.bg_share_lady);

        if (info != null) {
            tvTodayDringWater.setText(String.valueOf(info.todayCapacity));
            tvDays.setText(String.valueOf(info.continueDringDays));
        }
        // Enabling and building the drawing cache here lets the queued runnable read a rendered
        // bitmap of the poster frame.
        flSharePoster.setDrawingCacheEnabled(true);
        flSharePoster.buildDrawingCache();
        // captures the poster once the drawing cache is ready
        flSharePoster.postDelayed(new CapturePosterRunnable(this), 0);

    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // Registers for RxBus events; onDestroy unregisters, so the two calls must stay paired.
        RxBus.get().register(this);
        StatusBarUtil.setTranslucentStatusBarSafely(this);
        // getSerializableExtra returns null when the extra is missing, and initData handles that
        // case.
        info = (DringWaterInfo) this.getIntent().getSerializableExtra("INFO");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @OnClick({R.id.iv_close, R.id.iv_share_timeline, R.id.iv_share_session, R.id.iv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_save:
                // Before the poster has been captured there is nothing to save, so the click is
                // ignored.
                if (posterBitmap == null) {
                    return;
                }
                // Below Android 11 (API R), both read and write external storage must be granted.
                // From API R on, only the read permission is checked.
                boolean hasStoragePermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.R ? (ContextCompat.checkSelfPermission(mContext, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(mContext, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) : (ContextCompat.checkSelfPermission(mContext, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED);
                // With permission already held, the explanation dialog is skipped and the request
                // path is taken directly. Otherwise the dialog asks for consent first.
                if (hasStoragePermission) {
                    requestStoragePermission();
                } else {
                    String message = "下载图片功能将需要授权获取多媒体读写权限，收集您的文件存储信息 用于下载保存图片，确定授权使用？";
                    DoubleTipsDialogView tipsDialog = new DoubleTipsDialogView(mContext, message, false);
                    tipsDialog.setOnClickSubmitListener(new DoubleTipsDialogView.DoubleTipsListener() {
                        @Override
                        public void onConfirm() {
                            Activity mContext = (Activity) ShareDringWaterActivity.this.mContext;
                            PermissionRequester permissionRequester = new PermissionRequester(
                                    mContext);
                            permissionRequester.permissionsFragment.logging = true;
                            String[] permissions = new String[]{
                                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                            };
                            // On grant, the dialog is dismissed and the poster is saved. On
                            // denial, a toast is shown and the dialog stays open so the user can
                            // try again.
                            permissionRequester.request(permissions).subscribe(aBoolean -> {
                                if (aBoolean) {
                                    tipsDialog.dismiss();
                                    savePoster(ShareDringWaterActivity.this);
                                } else {
                                    ToastUtils.showToast(mContext, "需要存储权限才能保存哦！", false);
                                }
                            });
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    // The popup is centred when the dialog is a CenterPopupMarker instance and placed at the
                    // bottom otherwise.
                    PopupConfig popupInfo = new PopupConfig();
                    if ((Object) tipsDialog instanceof CenterPopupMarker) {
                        popupInfo.popupType = PopupType.Center;
                    } else {
                        popupInfo.popupType = PopupType.Bottom;
                    }
                    tipsDialog.popupConfig = popupInfo;
                    tipsDialog.show();
                }
                break;
            case R.id.iv_share_session:
                // Session and timeline sharing build the same image message. They differ only in
                // req.scene, which picks a chat or the moments timeline.
                if (posterBitmap != null) {
                    WXImageObject imgObj = new WXImageObject(posterBitmap);
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // Each request gets its own transaction string from buildTransaction, so two
                    // shares in different milliseconds do not collide.
                    req.transaction = buildTransaction();
                    req.message = msg;
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    MApp.getInstance().getWxapi().sendReq(req);
                }
                break;
            case R.id.iv_share_timeline:
                if (posterBitmap != null) {
                    WXImageObject imgObj = new WXImageObject(posterBitmap);
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction();
                    req.message = msg;
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    MApp.getInstance().getWxapi().sendReq(req);
                }
                break;
        }
    }

    /**
     * Null until the poster is captured. The save and both share branches of onViewClicked check
     * it before use.
     */
    public Bitmap posterBitmap;

    /**
     * Requests write and read storage permission. A grant leads to savePoster, and a denial shows
     * the same toast as the dialog path.
     */
    private void requestStoragePermission() {

        PermissionRequester permissionRequester = new PermissionRequester(
                (Activity) mContext);
        permissionRequester.permissionsFragment.logging = true;
        String[] permissions = new String[]{
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
        };
        permissionRequester.request(permissions).subscribe(aBoolean -> {
            if (aBoolean) {
                savePoster(ShareDringWaterActivity.this);
            } else {
                ToastUtils.showToast(mContext, "需要存储权限才能保存哦！", false);
            }
        });
    }

    /**
     * Requests the storage permissions again and hands the boolean result, along with this
     * activity, to SavePosterConsumer.
     */
    public static void savePoster(ShareDringWaterActivity activity) {

        PermissionRequester permissionRequester = new PermissionRequester(
                (Activity) activity.mContext);
        permissionRequester.permissionsFragment.logging = true;
        String[] permissions = new String[]{
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
        };
        permissionRequester.request(permissions).subscribe(new SavePosterConsumer(activity));
    }


    /**
     * TextUtils.isEmpty("img") is false, so the result is always "img" followed by the current
     * epoch milliseconds; for example, at 12345 ms it returns "img12345".
     */
    public final String buildTransaction() {
        return TextUtils.isEmpty("img") ? String.valueOf(System.currentTimeMillis()) : new StringBuilder("img").append(System.currentTimeMillis()).toString();
    }

    /**
     * This override and the ones below only call super; being final, they stop subclasses from
     * changing these lifecycle steps.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }
}
