/*
 * Lists one category's reminders and requires calendar permission before a new reminder can be
 * created. initData reads categoryId and loads the reminders into the adapter, which reloads on
 * resume. Tapping add opens the add-reminder screen directly when both calendar permissions are
 * held. Otherwise it first shows an explanation dialog; confirming that dialog requests the
 * permissions, and the screen opens only if they are granted. addCalendarEvent writes a reminder
 * into the system calendar, replacing earlier events that have the same title.
 */
package com.weltario.water.diy.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.backup.CalendarReminders;

import cn.valbefen.lib.fragment.BaseFragment;

import com.lxj.xpopup.enums.PopupType;
import com.weltario.water.diy.activity.DiyAddReminderActivity;
import com.weltario.water.diy.adapter.DiyReminderAdapter;
import com.weltario.water.diy.db.DiyDatabase;
import com.weltario.water.diy.db.entity.DiyReminder;

import java.util.List;

import permission.PermissionRequester;

import dialog.ConfirmPopup;

import popup.PopupConfig;

public class DiyReminderFragment extends BaseFragment {

    @BindView(2131297481)
    public RecyclerView rvList;

    public static final int DEFAULT_ARG = 0;

    public DiyDatabase database;
    public int categoryId;
    public DiyReminderAdapter adapter;

    @Override
    public final int getChildViewLayoutRes() {
        return 2131493077;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Without arguments categoryId stays 0. With arguments but no such key it becomes -1.
            categoryId = getArguments().getInt("categoryId", -1);
        }
        database = DiyDatabase.getInstance(mContext);

        adapter = new DiyReminderAdapter(new DiyReminderAdapter.ReminderListener() {});
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setAdapter(adapter);

        loadReminders();
    }

    public final void loadReminders() {
        // Reloads from the database on each call, and updateData hands the result to the adapter.
        List<DiyReminder> reminders = database.reminderDao().getRemindersByCategory(categoryId);
        adapter.updateData(reminders);
    }

    @OnClick(2131297482)
    public void onAddReminder() {
        if (hasCalendarPermission()) {
            Intent intent = new Intent(mContext, DiyAddReminderActivity.class);
            intent.putExtra("categoryId", categoryId);
            startActivity(intent);
        } else {
            // This cast requires the fragment's context to be an Activity; any other context
            // throws ClassCastException.
            Activity activity = (Activity) mContext;
            // 先弹出权限说明，用户确认后再申请日历权限
            PopupConfig popupInfo = new PopupConfig();
            // The back key closes the dialog but a touch outside does not, so the user has to
            // answer or go back.
            popupInfo.dismissOnBackPressed = Boolean.TRUE;
            popupInfo.dismissOnTouchOutside = Boolean.FALSE;
            ConfirmPopup confirmPopup = new ConfirmPopup(mContext);
            confirmPopup.title = "日历权限说明";
            confirmPopup.content = "添加提醒功能需要获取日历读写权限，用于在系统日历中创建提醒事件，确保您按时收到提醒通知。是否同意授权？";
            // Confirming starts the permission request. Once it is granted, the same screen opens
            // with the same categoryId extra as in the direct path.
            confirmPopup.listener = () -> requestCalendarPermission(this, () -> {
                Intent intent = new Intent(mContext, DiyAddReminderActivity.class);
                intent.putExtra("categoryId", categoryId);
                startActivity(intent);
            });
            popupInfo.popupType = PopupType.Center;
            confirmPopup.popupConfig = popupInfo;
            confirmPopup.show();
        }
    }

    public final boolean hasCalendarPermission() {
        // Both read and write access are needed; holding only one counts as no permission.
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Takes the fragment explicitly because it is static, and creates a new requester from the
     * fragment's context, which must be an Activity. If permission is denied, onGranted does not
     * run and the screen stays as it is.
     */
    public static void requestCalendarPermission(DiyReminderFragment fragment, Runnable onGranted) {
        PermissionRequester permissions = new PermissionRequester((Activity) fragment.mContext);
        permissions.permissionsFragment.logging = true;
        permissions.request(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                .subscribe(granted -> {
                    if (granted) {
                        onGranted.run();
                    }
                });
    }

    public final void addCalendarEvent(DiyReminder reminder) {
        // 先删除同标题的旧日历事件，再添加新事件
        CalendarReminders.removeReminders(mContext, reminder.title); // 使用title来识别
        CalendarReminders.addReminder(
                mContext,
                reminder.title,
                reminder.reminderTime,
                reminder.repeatMode,
                reminder.endTime
        );
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The null check skips the reload until initData has run. After that, reminders saved on
        // DiyAddReminderActivity appear when this fragment resumes.
        if (database != null) {
            loadReminders();
        }
    }
}
