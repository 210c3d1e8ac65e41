/*
 * Shows a QR image with four actions: close, copy a fixed account name and open the WX app, save
 * the image to the gallery, or send it to a WX chat. onCreate snapshots the ImageView's drawing
 * cache into qrBitmap after a short delay, and save and send both read that shared bitmap. Saving
 * first asks for storage permission. When permission is not yet held, an explanatory
 * DoubleTipsDialogView comes before the request. The flow ends in saveBitmap, which writes a JPEG
 * and registers it with the media store.
 */
package com.weltario.water.widget.dialog;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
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
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.valbefen.lib.utils.ToastUtil;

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
import popup.PopupConfig;
import popup.CenterPopupMarker;
import androidx.core.content.ContextCompat;

import widget.ToastUtils;

/**
 * 自定义弹窗 - 关注公众号弹框
 */
public class TipsFocusWxDialogView extends BaseDialogView implements View.OnClickListener {
    @BindView(R.id.ivQr)
    public ImageView rlPost;
    /**
     * This context serves the clipboard, permission, toast and content-resolver calls. Saving
     * casts it to Activity, so the dialog has to be built with an Activity for that path.
     */
    public Context context;
    /**
     * Null until the delayed capture in onCreate() runs. Save and send do nothing while it is null.
     */
    public Bitmap qrBitmap;

    /**
     * 弹窗
     *
     * @param context
     */
    public TipsFocusWxDialogView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public final void onCreate() {
        // Chained assignment that turns off both automatic dismissal and the shadow background.
        popupConfig.autoDismiss = popupConfig.hasShadowBg = false;
        ButterKnife.bind(this);
        // Building the drawing cache lets getDrawingCache return the rendered QR. Posting the read
        // 100 ms later leaves time for layout and drawing before the cache is taken.
        rlPost.setDrawingCacheEnabled(true);
        rlPost.buildDrawingCache();
        rlPost.postDelayed(new Runnable() {
            @Override
            public void run() {
                qrBitmap = rlPost.getDrawingCache();

            }
        }, 100);
    }

    @OnClick({R.id.ivClose, R.id.tvCopyCompany, R.id.tvSave, R.id.tvSendWx})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.tvCopyCompany:
                // The popup closes before the copy. Success or failure is reported by toast, and
                // the WX app opens whenever it is installed, even if copying failed.
                dismiss();
                try {
                    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("Label", "示例公众号");
                    cmb.setPrimaryClip(clipData);
                    ToastUtil.showMidleToast("复制公众号成功");
                } catch (Exception e) {
                    ToastUtil.showMidleToast("复制公众号失败");
                }
                if (MApp.getInstance().getWxapi().isWXAppInstalled()) {
                    MApp.getInstance().getWxapi().openWXApp();
                }
                break;
            case R.id.tvSave:
                if (qrBitmap != null) {
                    boolean isNegativePermission = false;
                    // Below API R both read and write storage must be granted; from R on only read
                    // is checked. A result of 0 is PERMISSION_GRANTED.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        isNegativePermission = ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
                    } else {
                        isNegativePermission = ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == 0;
                    }
                    // True means the permissions are already held, so the request runs at once.
                    // When granted, it saves to "code" plus uptime millis, e.g. code12345.jpg.
                    // Otherwise an explanation dialog is shown first.
                    if (isNegativePermission) {
                        PermissionRequester requester = new PermissionRequester((Activity) context);
                        requester.permissionsFragment.logging = true;
                        requester.request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").subscribe(new Consumer<Boolean>() {
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    saveBitmap(qrBitmap, "code" + SystemClock.uptimeMillis() + ".jpg");
                                } else {
                                    ToastUtils.showToast(context, "需要存储权限才能保存哦！", false);
                                }
                            }
                        });
                    } else {
                        DoubleTipsDialogView dialog = new DoubleTipsDialogView(context, "下载图片功能将需要授权获取多媒体读写权限，收集您的文件存储信息 " + "用于下载保存图片，确定授权使用？", false);
                        // Confirming starts the same permission request. On grant the explanation
                        // dialog is dismissed before saving; on refusal only a toast appears.
                        // Cancel does nothing.
                        dialog.setOnClickSubmitListener(new DoubleTipsDialogView.DoubleTipsListener() {
                            @Override
                            public void onConfirm() {
                                PermissionRequester requester = new PermissionRequester((Activity) context);
                                requester.permissionsFragment.logging = true;
                                requester.request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").subscribe(new Consumer<Boolean>() {
                                    public void accept(Boolean granted) throws Exception {
                                        if (granted) {
                                            dialog.dismiss();
                                            saveBitmap(qrBitmap, "code" + SystemClock.uptimeMillis() + ".jpg");
                                        } else {
                                            ToastUtils.showToast(context, "需要存储权限才能保存哦！", false);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        // A fresh PopupConfig replaces the dialog's own. Its type is Center when
                        // the dialog is a CenterPopupMarker and Bottom otherwise.
                        PopupConfig popupInfo = new PopupConfig();
                        if ((Object) dialog instanceof CenterPopupMarker) {
                            popupInfo.popupType = PopupType.Center;
                        } else {
                            popupInfo.popupType = PopupType.Bottom;
                        }
                        dialog.popupConfig = popupInfo;
                        dialog.show();

                    }

                }
                break;
            case R.id.tvSendWx:
                // Dismisses first. Then, only if the bitmap exists, wraps it in a WX image message
                // addressed to a chat session.
                dismiss();
                if (qrBitmap != null) {
                    WXImageObject imgObj = new WXImageObject(qrBitmap);
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // TextUtils.isEmpty("img") is always false, so the transaction is "img"
                    // followed by the current millis, e.g. img12345.
                    req.transaction = TextUtils.isEmpty("img") ? String.valueOf(System.currentTimeMillis()) :
                            "img" + System.currentTimeMillis();
                    req.message = msg;
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    MApp.getInstance().getWxapi().sendReq(req);
                }
                break;
        }
    }

    /**
     * Writes bitmap as a quality-60 JPEG into a DCIM folder on external storage, falling back to a
     * media-store insert when that write fails, then asks the media scanner to index the path. A
     * null bitmap returns at once, and write errors are printed rather than thrown.
     */
    public final void saveBitmap(Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            return;
        }
        File file;
        // Build.BRAND picks the folder: the brand named here gets DCIM/Camera, every other brand
        // gets DCIM.
        if (Build.BRAND.equals("Xiaomi")) { // 小米手机
            file = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");
        } else {
            file = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/");
        }


        // mkdirs also creates missing parents. Its result is not checked, so a failure surfaces
        // later as an IOException on the file.
        if (!file.exists()) file.mkdirs();
        File file1 = new File(file, fileName);
        // Set only after compress and flush finished without throwing. Below, it decides whether
        // the media-store copy is needed.
        boolean written = false;
        try {
            if (!file1.exists()) file1.createNewFile();
            //保存
            try (BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file1))) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bufferedOutputStream);
                bufferedOutputStream.flush();
            }
            written = true;

        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //插入图库
        String path = file1.getPath();
        // Reached even when the DCIM write failed, so the gallery entry, the toast and the scan
        // broadcast of the DCIM path all follow from here.
        if (!TextUtils.isEmpty(path)) {
            try {

                android.content.ContentValues values = new android.content.ContentValues();
                // DATE_TAKEN is the current millis and DISPLAY_NAME is the same name as the DCIM
                // file.
                values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);

                // The media store refuses _data: when the DCIM write failed, the row is named and
                // its JPEG written through the store's stream. The success toast appears only if
                // neither threw.
                if (!written) {
                    Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
                    }
                }
                ToastUtils.showToast(context, "保存相册成功!", true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //通知相册更新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));

        }
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_tips_focuse_wx;
    }
}
