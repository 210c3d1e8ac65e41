/*
 * Lets the user save local data to a JSON document and restore it from one through the system
 * document picker. A tap on the export or import row first passes a storage permission check,
 * which only applies below Android 10. Import then asks for an overwrite confirmation. The chosen
 * picker is started with a request code, and onActivityResult uses that code to route the returned
 * Uri to a worker thread that calls AppDataIO. A progress dialog covers the worker step, and the
 * outcome is shown on the UI thread in a single-button result dialog.
 */
package com.weltario.water.backup;

import navigation.ActivityNavigator;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.act.BaseActivity;

import com.lxj.xpopup.enums.PopupType;
import com.weltario.water.R;

import io.reactivex.functions.Consumer;

import permission.PermissionRequester;

import dialog.ConfirmPopup;

import popup.PopupConfig;

import app.helper.StatusBarUtil;

public class DataBackupActivity extends BaseActivity {

    /**
     * These request codes tell onActivityResult which picker returned, so the two values must
     * differ from each other.
     */
    private static final int REQ_EXPORT = 2001;
    private static final int REQ_IMPORT = 2002;

    @BindView(R.id.ivBack)
    public ImageView ivBack;

    @BindView(R.id.llExport)
    public LinearLayout llExport;

    @BindView(R.id.llImport)
    public LinearLayout llImport;

    public static void startActivity(Context context) {
        ActivityNavigator.start(context, DataBackupActivity.class);
    }

    @Override
    public int getChildContentLayoutRes() {
        return 2131492957;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatusBarSafely(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker comes back with a result code other than RESULT_OK or with no Uri;
        // either case ends here silently, with no toast.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // Any request code other than these two is ignored.
        if (requestCode == REQ_EXPORT) {
            performExport(uri);
        } else if (requestCode == REQ_IMPORT) {
            performImport(uri);
        }
    }

    /**
     * The ids listed in the annotation decide which views reach this method, and the switch
     * dispatches on those same ids; an id added in one place must also be added in the other.
     */
    @OnClick({R.id.ivBack, R.id.llExport, R.id.llImport})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.llExport:
                handleExport();
                break;
            case R.id.llImport:
                handleImport();
                break;
            default:
                break;
        }
    }

    /**
     * 导出：Android 10 及以上由系统文档界面直写，无需 WRITE_EXTERNAL_STORAGE；
     * Android 9 及以下需申请存储权限后再打开文件选择器。
     */
    private void handleExport() {
        // On Android 10 and above the first test short-circuits, so permission state is never
        // queried; below that, holding both permissions skips the explanation dialog.
        if (!needsRuntimeStoragePermission() || hasStoragePermission()) {
            openExportPicker();
            return;
        }
        showPermissionTipDialog(true);
    }

    /**
     * 导入：Android 10 及以上由系统文档界面选读，无需 READ_EXTERNAL_STORAGE；
     * Android 9 及以下需申请读存储权限后再打开文件选择器。
     */
    private void handleImport() {
        if (!needsRuntimeStoragePermission() || hasStoragePermission()) {
            showImportConfirmDialog();
            return;
        }
        showPermissionTipDialog(false);
    }

    /** Android 9 及以下仍依赖动态授予的存储权限；Android 10+ 走 SAF，无需此项。 */
    private boolean needsRuntimeStoragePermission() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }

    private boolean hasStoragePermission() {
        // Both write and read must be granted; holding only one counts as missing, so the
        // explanation dialog is shown again.
        return ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 权限说明：导入/导出都会读写本地文件，需要存储权限。
     * 先用对话框说明用途，用户点"同意授权"后再弹系统权限框。
     */
    private void showPermissionTipDialog(final boolean forExport) {
        // forExport picks the dialog text and also decides which step runs once permission is
        // granted.
        String content = forExport
                ? "导出备份需要获取设备存储权限，用于将 DIY、药箱、咖啡等本地数据保存到您选择的位置，方便备份和迁移。是否同意授权？"
                : "导入备份需要获取设备存储权限，用于读取您选择的备份文件并恢复 DIY、药箱、咖啡等本地数据。是否同意授权？";
        PopupConfig config = new PopupConfig();
        config.dismissOnBackPressed = Boolean.TRUE;
        // Tapping outside does not close the dialog, so it only closes through its buttons or the
        // back key.
        config.dismissOnTouchOutside = Boolean.FALSE;
        ConfirmPopup popup = new ConfirmPopup(this);
        popup.title = "存储权限说明";
        popup.content = content;
        popup.confirmText = "同意授权";
        popup.cancelText = "拒绝";
        popup.listener = new ConfirmPopup.OnActionListener() {
            @Override
            public void onAgree() {
                // This continuation runs only after the system grants the permissions; import
                // still goes through its overwrite confirmation rather than straight to the
                // picker.
                requestStoragePermission(() -> {
                    if (forExport) {
                        openExportPicker();
                    } else {
                        showImportConfirmDialog();
                    }
                });
            }

            @Override
            public void onDeny() {
                // Declining the explanation ends the flow without showing the system permission
                // prompt.
                Toast.makeText(mContext, forExport ? "需要存储权限才能导出备份" : "需要存储权限才能导入备份", Toast.LENGTH_SHORT).show();
            }
        };
        config.popupType = PopupType.Center;
        popup.popupConfig = config;
        popup.show();
    }

    private void requestStoragePermission(final Runnable onGranted) {
        // Both permissions are requested together, and the single Boolean emitted decides the
        // outcome; a null value is treated as a denial.
        new PermissionRequester(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted != null && granted) {
                            onGranted.run();
                        } else {
                            Toast.makeText(mContext, "需要存储权限才能执行此操作", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void openExportPicker() {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The new document is typed as JSON, and AppDataIO suggests its name, which the user can
        // still change in the picker.
        intent.setType("application/json");
        intent.putExtra(Intent.EXTRA_TITLE, AppDataIO.suggestExportFileName());
        try {
            // The intent is wrapped in a chooser; if starting it throws, the exception is caught
            // and a toast is shown, and no result ever reaches onActivityResult.
            startActivityForResult(Intent.createChooser(intent, "选择导出位置"), REQ_EXPORT);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "无法打开文件保存器", Toast.LENGTH_SHORT).show();
        }
    }

    private void performExport(final Uri uri) {
        // The loading dialog is shown before the thread starts and is hidden on the UI thread
        // whether export succeeded or failed.
        showLoadDialog("正在导出...");
        // The write runs off the main thread, and UI work is posted back with runOnUiThread.
        new Thread(() -> {
            final boolean ok = AppDataIO.exportToUri(mContext, uri);
            runOnUiThread(() -> {
                hideLoadDialog();
                if (ok) {
                    showResultDialog("导出成功", "备份文件已保存到您选择的位置。");
                } else {
                    showResultDialog("导出失败", "无法写入所选位置，请换一个位置重试。");
                }
            });
        }).start();
    }

    private void showImportConfirmDialog() {
        PopupConfig config = new PopupConfig();
        config.dismissOnBackPressed = Boolean.TRUE;
        config.dismissOnTouchOutside = Boolean.FALSE;
        ConfirmPopup popup = new ConfirmPopup(this);
        popup.title = "确认导入";
        // This dialog comes before the picker, so choosing cancel here means no file is opened at
        // all.
        popup.content = "导入将覆盖本地 DIY、药箱、咖啡数据，此操作不可撤销。是否继续？";
        popup.confirmText = "继续";
        popup.cancelText = "取消";
        popup.listener = new ConfirmPopup.OnActionListener() {
            @Override
            public void onAgree() {
                openImportPicker();
            }

            @Override
            public void onDeny() {
            }
        };
        config.popupType = PopupType.Center;
        popup.popupConfig = config;
        popup.show();
    }

    private void openImportPicker() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES,
                new String[]{"application/json", "text/plain", "text/json", "*/*"});
        try {
            startActivityForResult(Intent.createChooser(intent, "选择备份文件"), REQ_IMPORT);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "无法打开文件选择器", Toast.LENGTH_SHORT).show();
        }
    }

    private void performImport(final Uri uri) {
        showLoadDialog("正在导入...");
        new Thread(() -> {
            final AppDataIO.AppImportResult result = AppDataIO.importFromUri(mContext, uri);
            runOnUiThread(() -> {
                hideLoadDialog();
                if (result.success) {
                    showResultDialog("导入成功", result.getSummary());
                } else {
                    String errorMessage = result.errorMessage;
                    // A null error message falls back to a generic hint about the file format.
                    showResultDialog("导入失败", errorMessage == null ? "请检查文件格式是否正确" : errorMessage);
                }
            });
        }).start();
    }

    /**
     * 结果提示：只有一个"确定"按钮
     */
    private void showResultDialog(String title, String content) {
        PopupConfig config = new PopupConfig();
        config.dismissOnBackPressed = Boolean.TRUE;
        config.dismissOnTouchOutside = Boolean.FALSE;
        ConfirmPopup popup = new ConfirmPopup(this);
        popup.title = title;
        popup.content = content;
        popup.confirmText = "确定";
        // Only the confirm text is shown, and no listener is set, so tapping the button just
        // closes the dialog.
        popup.singleButton = true;
        config.popupType = PopupType.Center;
        popup.popupConfig = config;
        popup.show();
    }
}
