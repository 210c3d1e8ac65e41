/*
 * Gathers login and membership UI steps: hiding the soft keyboard, sending a logged-out user to
 * LoginActivity, and showing a member tip popup. checkLoginOrRedirect reads a login flag from
 * AppPreferences and starts the login screen when it is false. showMemberTipIfNeeded reads today's
 * time and an ad-removed flag from AppDataStore, and its accept button reuses checkLoginOrRedirect
 * before opening MemberActivity.
 */
package app.helper;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.store.AppDataStore;
import app.store.AppPreferences;
import com.lxj.xpopup.enums.PopupType;
import com.weltario.water.activity.user.LoginActivity;
import com.weltario.water.activity.user.MemberActivity;
import com.weltario.water.widget.dialog.MemberTipDialogView;
import popup.CenterPopupMarker;
import popup.PopupConfig;

/**
 * <p>登录、会员等处理帮助类</p>
 *
 */
public final class LoginMemberHelper {

    /**
     * 隐藏输入法
     */
    public static void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view's window token identifies which window's input method to hide.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * 检查登录状态，未登录时跳转登录页
     *
     * @return true: 已登录; false: 未登录跳转登录
     */
    public static boolean checkLoginOrRedirect(Context context) {
        final AppPreferences appPreferences = AppPreferences.getInstance();
        // The key, spelled with a lowercase l in lOGIN, must match exactly the key used wherever
        // the flag is written.
        boolean isLogin = appPreferences.getBoolean("KEY_USER_IS_lOGIN", false);
        if (!isLogin) {
            Intent intent = new Intent(context, LoginActivity.class);
            // NEW_TASK lets this start an activity from a context that is not an Activity, such as
            // the application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return false;
        }
        return true;
    }

    /**
     * 弹出会员提示窗
     *
     * @return true: 已显示; false: 不需要显示
     */
    public static boolean showMemberTipIfNeeded(Context context) {
        final AppDataStore dataStore = AppDataStore.StoreHolder.INSTANCE;
        int todayTime = dataStore.getTodayTime();
        // The popup shows only when todayTime is above 600 and ads are not removed: 601 shows it,
        // 600 does not.
        if (todayTime > 600 && !dataStore.isAdRemoved()) {
            final MemberTipDialogView memberTipDialogView = new MemberTipDialogView(context);
            memberTipDialogView.setOnClickSubmitListener(new MemberTipDialogView.SubmitListener() {
                @Override
                public void onAccept() {
                    // Accepting while logged out opens the login screen instead of the member
                    // page.
                    if (!checkLoginOrRedirect(context)) {
                        return;
                    }
                    MemberActivity.launch(context);
                }

                @Override
                public void onDismiss() {
                    // Dismissing the popup restarts the app through the data store.
                    AppDataStore.StoreHolder.INSTANCE.restartApp(context);
                }
            });
            // 居中弹窗用居中方式显示，否则从底部弹出
            PopupConfig popupInfo = new PopupConfig();
            // The cast to Object lets this instanceof test against the marker interface compile
            // regardless of the view's static type; the answer picks centered or bottom display.
            if ((Object) memberTipDialogView instanceof CenterPopupMarker) {
                popupInfo.popupType = PopupType.Center;
            } else {
                popupInfo.popupType = PopupType.Bottom;
            }
            // The config is attached before show so the popup uses the chosen type.
            memberTipDialogView.popupConfig = popupInfo;
            memberTipDialogView.show();
            return true;
        }
        return false;
    }
}
