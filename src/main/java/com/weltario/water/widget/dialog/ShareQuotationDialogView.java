/*
 * Shows a quotation poster with its author, content and a day and year-month date, on one of six
 * backgrounds chosen by styleIndex, and lets the user share a snapshot of it as an image or save
 * it to the gallery. onCreate binds the views, fills them and schedules the snapshot into
 * shareBitmap 100 ms later. onClick reads that shared field, so share and save clicks do nothing
 * until it is set. Saving goes through a storage-permission check, an optional confirm dialog, a
 * permission request and then saveBitmapToGallery. Closing dismisses the popup and then calls the
 * ExitListener.
 */
package com.weltario.water.widget.dialog;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.weltario.water.entity.quotation.Quotation;

import io.reactivex.functions.Consumer;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import permission.PermissionRequester;

import popup.BaseDialogView;
import popup.CenterPopupMarker;
import popup.PopupConfig;

import widget.ToastUtils;

public class ShareQuotationDialogView extends BaseDialogView {
    /**
     * Poster container; its background and drawing cache supply the image that is shared or saved.
     */
    @BindView(R.id.rl_post)
    public RelativeLayout rlPost;
    @BindView(R.id.tv_date_day)
    public TextView tvDateDay;
    @BindView(R.id.tv_date_year_month)
    public TextView tvDateYearMonth;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.ll_share)
    public LinearLayout llShare;
    @BindView(R.id.tv_anthor)
    public TextView tvAnthor;
    @BindView(R.id.v_mark)
    public View vMark;

    /**
     * Used for permission checks, toasts, the content resolver and broadcasts; the save path also
     * casts it to Activity, so it must be one when saving or the cast throws ClassCastException.
     */
    public Context context;
    public ExitListener exitListener;
    public Quotation quotation;

    /**
     * Null until the delayed snapshot in onCreate runs; each share and save branch checks it
     * first.
     */
    public Bitmap shareBitmap;
    /**
     * Values 1 to 5 pick specific backgrounds; any other value, 0 or negative included, falls back
     * to bcg2.
     */
    public int styleIndex;

    /**
     * Called after the dialog is dismissed through img_close; no other path in this class calls
     * it.
     */
    public interface ExitListener {
        void exit();
    }

    public ShareQuotationDialogView(@NonNull Context context, Quotation quotation, int styleIndex) {
        super(context);
        this.context = context;
        this.quotation = quotation;
        this.styleIndex = styleIndex;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    public final void onCreate() {
        // With all three flags off, the popup stays until dismiss() is called, which in this class
        // happens only on img_close.
        popupConfig.autoDismiss = false;
        popupConfig.dismissOnBackPressed = false;
        popupConfig.dismissOnTouchOutside = false;

        // Must come before the field use below, because it fills tvAnthor, tvContent and the other
        // view fields through the generated binding.
        ButterKnife.bind(this);

        tvAnthor.setText(quotation.author);
        tvContent.setText(quotation.content);

        // Index and drawable number do not match: styleIndex 2 gives bcg4 and 4 gives bcg0.
        int style;
        if (1 == styleIndex) {
            style = R.drawable.bcg1;
        } else if (2 == styleIndex) {
            style = R.drawable.bcg4;
        } else if (3 == styleIndex) {
            style = R.drawable.bcg3;
        } else if (4 == styleIndex) {
            style = R.drawable.bcg0;
        } else if (5 == styleIndex) {
            style = R.drawable.bcg_1;
        } else {
            style = R.drawable.bcg2;
        }

        rlPost.setBackgroundResource(style);

        // The cache is read 100 ms later through postDelayed on rlPost, not right here; until that
        // runs, shareBitmap is null and share or save clicks are ignored.
        rlPost.setDrawingCacheEnabled(true);
        rlPost.buildDrawingCache();
        rlPost.postDelayed(new Runnable() {
            @Override
            public void run() {
                shareBitmap = rlPost.getDrawingCache();
            }
        }, 100);

        // The formatters use the default locale and time zone; only sdf and sdf2 parse, while sdf3
        // and sdf4 only format.
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat sdf3 = new SimpleDateFormat("yyyy-MM");
        DateFormat sdf4 = new SimpleDateFormat("dd");

        Date date = null;
        // A dateTag with only a date part fails this full pattern and is then parsed by sdf2
        // below; each failure is only printed.
        try {
            date = sdf.parse(quotation.dateTag);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //再次做判断
        if (null == date) {
            try {
                date = sdf2.parse(quotation.dateTag);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // If both patterns fail, the two date views keep whatever text the layout gives them.
        if (null != date) {
            tvDateDay.setText(sdf4.format(date));
            tvDateYearMonth.setText(sdf3.format(date));
        }
    }

    @Override
    public final void onDismissed() {

    }

    /**
     * Stores the ExitListener for the img_close case; a later call replaces the earlier one.
     */
    public void setOnClickListener(ExitListener exitListener) {
        this.exitListener = exitListener;
    }


    @OnClick({R.id.ll_share_friends, R.id.ll_share_timeline, R.id.ll_save_image, R.id.img_close})
    public void onClick(View view) {

        // All four ids arrive here through the debounced listeners attached by the view binding.
        switch (view.getId()) {
            case R.id.ll_share_friends:
                // The friend and timeline cases build the same message and differ only in
                // req2.scene.
                if (null != shareBitmap) {
                    WXImageObject imgObj = new WXImageObject(shareBitmap);
                    // 初始化一个WXMediaMessage对象
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;
                    // 发送消息给好友
                    SendMessageToWX.Req req2 = new SendMessageToWX.Req();
                    req2.transaction = createTransactionId("img");
                    req2.message = msg;
                    req2.scene = SendMessageToWX.Req.WXSceneSession;
                    // The request goes through the API object held by MApp, and sendReq's boolean
                    // result is ignored.
                    MApp.getInstance().getWxapi().sendReq(req2);
                }
                break;
            case R.id.ll_share_timeline:
                if (null != shareBitmap) {
                    WXImageObject imgObj = new WXImageObject(shareBitmap);
                    // 初始化一个WXMediaMessage对象
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;
                    // 发送消息给朋友圈
                    SendMessageToWX.Req req2 = new SendMessageToWX.Req();
                    req2.transaction = createTransactionId("img");
                    req2.message = msg;
                    req2.scene = SendMessageToWX.Req.WXSceneTimeline;
                    MApp.getInstance().getWxapi().sendReq(req2);
                }
                break;
            case R.id.ll_save_image:
                if (null != shareBitmap) {
                    // From Android 11 (API R) on, only read permission is checked; below it, read
                    // and write must both be granted.
                    boolean hasPerm = true;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                            hasPerm = false;
                        }
                    } else {
                        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                            hasPerm = false;
                        }
                    }

                    // Missing permission first shows a confirm dialog; only onConfirm requests the
                    // permissions, and onCancel does nothing.
                    if (!hasPerm) {
                        DoubleTipsDialogView view2 = new DoubleTipsDialogView(context, "下载图片功能将需要授权获取多媒体读写权限，确定授权使用？");
                        view2.setOnClickSubmitListener(new DoubleTipsDialogView.DoubleTipsListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {
                                // Both permissions are requested in one call; the cast in accept
                                // requires each emitted value to be a Boolean, and false shows the
                                // storage toast instead of saving.
                                PermissionRequester permissionRequester = new PermissionRequester((Activity) context);
                                permissionRequester.permissionsFragment.logging = true;
                                permissionRequester
                                        .request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                                        .subscribe(new Consumer<Object>() {
                                            @Override
                                            public void accept(Object granted) throws Exception {
                                                if ((boolean) granted) {
                                                    // The name uses uptime millis so repeated saves get
                                                    // distinct names; uptime restarts at boot, so an
                                                    // equal name overwrites the earlier file.
                                                    saveBitmapToGallery(shareBitmap, "foot_trajectory" + SystemClock.uptimeMillis() + ".jpg");
                                                } else {
                                                    ToastUtils.showToast(context, "需要存储权限才能保存哦！", false);
                                                }
                                            }
                                        });
                            }
                        });

                        // 居中弹框居中显示，其余从底部弹出
                        PopupConfig popupConfig = new PopupConfig();
                        // view2's own popupConfig is replaced by this new one before show().
                        if ((Object) view2 instanceof CenterPopupMarker) {
                            popupConfig.popupType = PopupType.Center;
                        } else {
                            popupConfig.popupType = PopupType.Bottom;
                        }
                        view2.popupConfig = popupConfig;
                        view2.show();

                    } else {
                        // Even when both checks pass, the same request still runs, and saving
                        // happens in its result callback, not directly.
                        PermissionRequester permissionRequester = new PermissionRequester((Activity) context);
                        permissionRequester.permissionsFragment.logging = true;
                        permissionRequester
                                .request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                                .subscribe(new Consumer<Object>() {
                                    @Override
                                    public void accept(Object granted) throws Exception {
                                        if ((boolean) granted) {
                                            saveBitmapToGallery(shareBitmap, "foot_trajectory" + SystemClock.uptimeMillis() + ".jpg");
                                        } else {
                                            ToastUtils.showToast(context, "需要存储权限才能保存哦！", false);
                                        }
                                    }
                                });
                    }

                }
                break;
            case R.id.img_close:
                // dismiss() runs before exit(), so the listener is called with the popup already
                // closing.
                dismiss();
                if (null != exitListener) {
                    exitListener.exit();
                }
                break;
        }
    }

    /**
     * A null or empty type yields just the current millis; otherwise the type is prefixed, so type
     * "img" at 12345 ms gives "img12345".
     */
    public final String createTransactionId(String type) {
        return TextUtils.isEmpty(type) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Writes the bitmap as JPEG at quality 60 under DCIM on external storage, adds it to
     * MediaStore only if that write failed, and requests a media scan. A null bitmap returns
     * without writing anything.
     */
    public final void saveBitmapToGallery(Bitmap bitmap, String picName) {

        if (bitmap == null) {
            return;
        }
        // For the one brand string checked, the image goes to DCIM/Camera/; for all others it goes
        // straight into DCIM/, both under the external storage root.
        File file = null;
        //保存的路径
        if (Build.BRAND.equals("Xiaomi")) { // 小米手机
            file = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");
        } else {
            file = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/");
        }
        //保存的文件夹是否存在
        if (!file.exists()) {
            // The mkdirs result is not checked; if the folder cannot be made, the write below
            // throws IOException and falls through to the store insert.
            file.mkdirs();
        }
        File imageFile = new File(file, picName);
        // A write failure is only logged. The MediaStore insert below then writes the image, and
        // the scan still runs with the same path.
        boolean written = false;
        try {
            // An existing file of the same name is kept here and then truncated by
            // FileOutputStream.
            if (!imageFile.exists()) {
                imageFile.createNewFile();
            }
            // try-with-resources closes bos and then fos even if compress throws; written is set
            // only after both have closed without error.
            try (FileOutputStream fos = new FileOutputStream(imageFile);
                 BufferedOutputStream bos = new BufferedOutputStream(fos)) {
                //压缩图片
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bos);
                bos.flush();
            }
            written = true;
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 保存的地址
        String mImagePath = imageFile.getPath();
        if (!TextUtils.isEmpty(mImagePath)) {
            try {
                //通知相册更新
                ContentValues values = new ContentValues();
                // The media store refuses _data: the entry is named and its JPEG written through
                // the store's stream. The success toast shows only if both did not throw.
                values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, picName);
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

            /** 回调到相册刷新 */
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(mImagePath))));
        }
    }

}
