/*
 * Shows an invite poster popup that back presses and outside touches cannot dismiss. Shortly after
 * creation it captures the rendered poster as a bitmap, which the user can share to WeChat or save
 * to the gallery. onCreate binds the views and schedules the capture into the shared bitmap field,
 * and every share and save branch in onClick does nothing while that field is still null. Saving
 * checks storage permissions, may first show an explanatory tips dialog, then requests permissions
 * and calls saveBitmap. saveBitmap writes a JPEG under DCIM and falls back to the media store.
 * Closing dismisses the popup and then notifies the optional ExitListener.
 */
package com.weltario.water.widget.dialog;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.enums.PopupType;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.weltario.water.MApp;
import com.weltario.water.R;

import io.reactivex.functions.Consumer;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import permission.PermissionRequester;

import popup.BaseDialogView;
import popup.CenterPopupMarker;
import popup.PopupConfig;

import widget.ToastUtils;

public class ZFBRedDialogView extends BaseDialogView {

    /**
     * Poster container that is snapshotted into bitmap; it is assigned by the generated binding,
     * so it is null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.my_invite_red_layout)
    public RelativeLayout rlPost;

    /**
     * Null until the delayed capture in onCreate runs, so clicks on share or save within the first
     * 100 ms have no effect.
     */
    public Bitmap bitmap;

    /**
     * May stay null; the close branch checks for null before calling it.
     */
    public ExitListener exitListener;
    public Context context;


    public ZFBRedDialogView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.zfb_red_invite_dialog_layout;
    }


    @Override
    public final void onCreate() {
        // With no shadow and no back-press or outside-touch dismissal, the close button's dismiss
        // call is the only way out shown here.
        PopupConfig config = this.popupConfig;
        config.hasShadowBg = Boolean.FALSE;
        config.dismissOnBackPressed = Boolean.FALSE;
        config.dismissOnTouchOutside = Boolean.FALSE;
        // Must run before rlPost is used below, since binding is what assigns it.
        ButterKnife.bind(this);
        // Enabling and building the drawing cache lets getDrawingCache return the poster's
        // rendered pixels instead of null.
        rlPost.setDrawingCacheEnabled(true);
        rlPost.buildDrawingCache();
        // grab the rendered poster once the layout has been drawn
        rlPost.postDelayed(new Runnable() {
            @Override
            public void run() {
                bitmap = rlPost.getDrawingCache();
            }
        }, 100);
    }


    @Override
    public final void onDismissed() {

    }

    // send req to weixin
    public final String buildTransactionId(String tag) {
        // A null or empty tag gives only the current millis; otherwise the tag is prefixed, so
        // "img" at 1234 ms gives "img1234".
        return TextUtils.isEmpty(tag) ? String.valueOf(System.currentTimeMillis()) : tag + System.currentTimeMillis();
    }


    //直接保存图片的方法
    public final void saveBitmap(Bitmap b, String picName) {
        if (b == null) {
            return;
        }
        //1,生成文件夹的路径
        String pathUri = null;
        boolean written = false;

        // The brand match is exact and case-sensitive: only "Xiaomi" selects DCIM/Camera, and
        // every other brand uses the DCIM root.
        String braId = Build.BRAND;//取出厂商
        File tempFile = null;
        if (braId.equals("Xiaomi")) { //小米手机
            tempFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");//定义图片保存路径
        } else { //其他手机
            tempFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/");//定义图片保存路径
        }
        if (!tempFile.exists()) {//如果文件夹不存在
            tempFile.mkdirs();//创建文件夹
        }


        //2,生成jpg图片与图片名
        File pic = new File(tempFile, picName);//定义要保存的文件
        //3,将bitmap压缩后写入文件中
        try {
            if (!pic.exists()) {//如果文件不存在
                pic.createNewFile();//创建文件
            }
            // JPEG quality on the 0 to 100 scale that Bitmap.compress takes; the media store
            // fallback below uses the same value.
            int quality = 60;
            try (BufferedOutputStream fos = new BufferedOutputStream(new FileOutputStream(pic))) {//打开文件输出流
                b.compress(Bitmap.CompressFormat.JPEG, quality, fos);//利用压缩方法，将压缩后的图片保存到文件中

                fos.flush();
            }
            // Reached only when creating, writing and closing the file threw no IOException; any
            // such failure sends the bitmap through the media store instead.
            written = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The path is taken from pic whether or not the write succeeded, so the broadcast below
        // still names this file.
        pathUri = pic.getPath();
        if (TextUtils.isEmpty(pathUri)) {
            return;
        }
        try {
            // The media store refuses _data: when the file could not be written, the row is named
            // and its JPEG written through the store's stream. The success toast shows only if
            // nothing here threw.
            if (!written) {
                ContentValues localContentValues = new ContentValues();//创建ContentValues对象，准备插入数据到系统相册
                localContentValues.put("datetaken", Long.valueOf(System.currentTimeMillis()));//获取当前系统时间
                localContentValues.put("mime_type", "image/jpeg");
                localContentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, picName);
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, localContentValues);//向系统相册插入数据
                try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                    b.compress(Bitmap.CompressFormat.JPEG, 60, out);
                }
            }
            ToastUtils.showToast(context,"保存相册成功!",true);
        } catch (Exception e2) {
            e2.printStackTrace();

        }
        // Sent after the try block in every case, including when the fallback threw, asking the
        // media scanner to index the DCIM path.
        context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(pathUri))));//发送广播，更新相册
    }

    /**
     * One handler for all four buttons; the generated binding attaches a debounced listener per id
     * that calls back here.
     */
    @OnClick({R.id.to_close, R.id.save, R.id.timeline_share, R.id.session_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.to_close:
                // Dismissal happens before the exit callback, so the listener runs with the popup
                // already closing.
                dismiss();
                if (exitListener != null) {
                    exitListener.exit();
                }
                break;
            case R.id.session_share:
                if (bitmap != null) {
                    WXImageObject imgObj = new WXImageObject(bitmap);
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransactionId("img");
                    req.message = msg;
                    // WXSceneSession sends the poster to a WeChat chat; the timeline branch below
                    // differs only in using WXSceneTimeline.
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    // The request goes through the app-wide WeChat API object held by MApp; the
                    // transaction id, such as "img1234", tags this request.
                    MApp.getInstance().getWxapi().sendReq(req);
                }
                break;
            case R.id.timeline_share:
                if (bitmap != null) {
                    WXImageObject imgObj = new WXImageObject(bitmap);
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransactionId("img");
                    req.message = msg;
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    MApp.getInstance().getWxapi().sendReq(req);
                }
                break;
            case R.id.save:
                if (bitmap != null) {
                    boolean permission;
                    // A result of 0 is PackageManager.PERMISSION_GRANTED. Below API 30 both read
                    // and write storage must be granted; from API 30 only read is checked.
                    if (Build.VERSION.SDK_INT < 30) {
                        permission = ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
                    } else {
                        permission = ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == 0;
                    }
                    // Without the grants, a tips dialog explains the need first, and the
                    // permission request starts only when the user confirms.
                    if (!permission) {
                        DoubleTipsDialogView tipsDialogView = new DoubleTipsDialogView(context, "下载图片功能将需要授权获取多媒体读写权限，收集您的文件存储信息 用于下载保存图片，确定授权使用？",false);
                        tipsDialogView.setOnClickSubmitListener(new DoubleTipsDialogView.DoubleTipsListener() {
                            @Override
                            public void onConfirm() {
                                // context must be an Activity here, or the cast throws
                                // ClassCastException.
                                PermissionRequester requester = new PermissionRequester((Activity) context);
                                requester.permissionsFragment.logging = true;
                                requester.request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            // The tips dialog is closed only on a grant; after a
                                            // denial it stays open beside the toast, so the user
                                            // can confirm again.
                                            tipsDialogView.dismiss();
                                            // The name uses uptime millis, for example an uptime
                                            // of 52000 gives "zfbred52000.jpg", so repeated saves
                                            // in one boot get distinct files.
                                            saveBitmap(bitmap,"zfbred"+SystemClock.uptimeMillis()+".jpg");
                                        } else {
                                            ToastUtils.showToast(context, "需要存储权限才能保存哦！",false);
                                        }
                                    }
                                });
                            }
                            @Override
                            public void onCancel() {
                            }
                        });
                        PopupConfig config = new PopupConfig();
                        // The popup type follows whether the tips dialog implements
                        // CenterPopupMarker: Center if it does, Bottom otherwise.
                        if ((Object) tipsDialogView instanceof CenterPopupMarker) {
                            config.popupType = PopupType.Center;
                        } else {
                            config.popupType = PopupType.Bottom;
                        }
                        tipsDialogView.popupConfig = config;
                        tipsDialogView.show();
                    } else {
                        // Even when already granted, the save still goes through the requester,
                        // whose Boolean result decides between saving and the denial toast.
                        PermissionRequester requester = new PermissionRequester((Activity) context);
                        requester.permissionsFragment.logging = true;
                        requester.request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    saveBitmap(bitmap,"zfbred"+SystemClock.uptimeMillis()+".jpg");
                                } else {
                                    ToastUtils.showToast(context, "需要存储权限才能保存哦！",false);
                                }
                            }
                        });
                    }
                }


                break;

        }
    }

    //退出之后
    public interface ExitListener {
        /**
         * Called after the close button has dismissed the dialog.
         */
        public void exit();
    }

    /**
     * Stores the exit callback, replacing any earlier one; passing null turns off the close
     * notification.
     */
    public void setOnClickListener(ExitListener exit) {
        this.exitListener = exit;
    }
}
