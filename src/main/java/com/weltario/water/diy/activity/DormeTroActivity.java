/*
 * A screen for exporting and importing DIY module data, with a back button that finishes it.
 * Export and import both check storage permission first. When it is granted, export shows a
 * loading dialog and starts a background task, while import opens the system document picker.
 * Otherwise a centered confirm popup explains the need and hands the user's choice to a listener.
 * A picked document returns through onActivityResult, which asks for a second confirmation before
 * passing the uri on.
 */
package com.weltario.water.diy.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.act.BaseActivity;

import com.lxj.xpopup.enums.PopupType;
import com.weltario.water.R;

import dialog.ConfirmPopup;

import app.helper.StatusBarUtil;

import listener.ExportPermissionConfirmListener;
import listener.ImportConfirmListener;
import listener.ImportPermissionConfirmListener;
import listener.StoragePermissionResultConsumer;

import permission.PermissionRequester;

import popup.PopupConfig;

import task.ActivityTask;

public class DormeTroActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;
    /**
     * Filled by DormeTroActivity_ViewBinding and set back to null by its unbind, so these fields
     * are valid only while bound.
     */
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.ll_export)
    public LinearLayout llExport;
    @BindView(R.id.ll_import)
    public LinearLayout llImport;

    @Override
    public final int getChildContentLayoutRes() {
        return R.layout.diy_activity_settings;
    }

    @Override
    public final void initView(@Nullable Bundle savedInstanceState) {
        // 设置透明状态栏
        StatusBarUtil.setTranslucentStatusBarSafely(this);
    }

    @Override
    public final void initData() {
    }

    @OnClick({R.id.iv_back, R.id.ll_export, R.id.ll_import})
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Ids other than the three listed fall through with
        // no action.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_export:

                // With permission, the loading dialog is shown before the background thread
                // starts. The early return skips the explanation popup.
                if (hasStoragePermission()) {
                    showLoadDialog("正在导出...");
                    new Thread(new ActivityTask(this, 3)).start();
                    return;
                }

                String message = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? "导出功能将把DIY模块数据保存到设备应用专属存储空间中，用于数据备份和迁移，确保数据安全。是否同意？" : "导出功能需要获取设备存储写入权限，用于将DIY模块数据保存到设备中，方便您进行数据备份和迁移。是否同意授权？";
                // 先说明权限用途，确认后再申请权限并导出
                PopupConfig popupConfig = new PopupConfig();
                popupConfig.autoOpenSoftInput = Boolean.TRUE;
                popupConfig.autoFocusEditText =  Boolean.FALSE;
                // What happens on confirm is decided by ExportPermissionConfirmListener, which is
                // given this activity.
                ConfirmPopup popup = new ConfirmPopup(DormeTroActivity.this);
                popup.title = "存储权限说明";
                popup.content =message;
                popup.listener = new ExportPermissionConfirmListener(DormeTroActivity.this);
                PopupType popupType =  PopupType.Center;
                popupConfig.popupType = popupType;
                popup.popupConfig = popupConfig;
                popup.show();
                break;
            case R.id.ll_import:
                // Import with permission goes straight to the picker. Its outcome arrives later in
                // onActivityResult, not here.
                if (hasStoragePermission()) {
                    openFilePicker();
                    return;
                }
                String messageImport = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? "导入功能将通过系统文件选择器读取DIY模块数据文件，用于恢复您之前备份的数据，确保数据安全。是否同意？" : "导入功能需要获取设备存储读取权限，用于从设备中读取DIY模块备份数据文件，恢复您之前的数据。是否同意授权？";
                PopupConfig popupConfigImport = new PopupConfig();
                popupConfigImport.autoOpenSoftInput = Boolean.TRUE;
                popupConfigImport.autoFocusEditText =  Boolean.FALSE;
                ConfirmPopup popupImport = new ConfirmPopup(DormeTroActivity.this);
                popupImport.title = "存储权限说明";
                popupImport.content = messageImport;
                popupImport.listener = new ImportPermissionConfirmListener(DormeTroActivity.this);
                PopupType popupTypeImport =  PopupType.Center;
                popupConfigImport.popupType = popupTypeImport;
                popupImport.popupConfig = popupConfigImport;
                popupImport.show();
                break;
        }
    }

    /**
     * 检查存储权限是否已授予
     * Android 10+ (API 29+) 使用应用专属目录，不需要存储权限
     */
    public final boolean hasStoragePermission() {
        // Android 10+ 使用应用专属目录，不需要存储权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        // Below API 29 both write and read must be granted. If either is missing the result is
        // false, and onClick shows the explanation popup instead.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 请求存储权限
     * Android 10+ (API 29+) 不需要存储权限
     */
    public static void requestStoragePermission(DormeTroActivity activity, Runnable onGranted) {
        // Android 10+ 使用应用专属目录，直接执行回调
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // onGranted runs synchronously on the caller's thread, with no request made.
            onGranted.run();
            return;
        }
        // Both permissions are requested together. The result goes to
        // StoragePermissionResultConsumer, which is handed onGranted.
        new PermissionRequester(activity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new StoragePermissionResultConsumer(activity, onGranted));
    }

    /**
     * 打开文件选择器
     */
    public final void openFilePicker() {
        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE asks the system picker only for content that
        // can be opened as a stream, filtered to the application/json MIME type.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/json");

        try {
            // Request code 1001 must match the check in onActivityResult, or the picked document
            // is never handled.
            startActivityForResult(intent, 1001);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(DormeTroActivity.this, "无法打开文件选择器", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super sees every result before the 1001 filter.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1001) {
            // A cancelled picker, a null intent or a null uri each end silently with no popup.
            if (resultCode == RESULT_OK && data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    PopupConfig popupConfig = new PopupConfig();
                    popupConfig.autoOpenSoftInput = Boolean.TRUE;
                    popupConfig.autoFocusEditText =  Boolean.FALSE;
                    // The popup warns that the import overwrites all current DIY data, so picking
                    // a file alone imports nothing. ImportConfirmListener gets the uri to act on
                    // once confirmed.
                    ConfirmPopup popup = new ConfirmPopup(DormeTroActivity.this);
                    popup.title = "确认导入";
                    popup.content = "导入数据将覆盖当前所有DIY模块数据，此操作不可撤销。确认导入吗？";
                    popup.confirmText="确认导入";
                    popup.cancelText="取消";
                    popup.listener = new ImportConfirmListener(DormeTroActivity.this,uri);
                    PopupType popupType =  PopupType.Center;
                    popupConfig.popupType = popupType;
                    popup.popupConfig = popupConfig;
                    popup.show();
                }
            }
        }
    }
}
