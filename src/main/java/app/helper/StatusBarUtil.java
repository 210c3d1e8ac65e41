/*
 * Makes an activity's status bar transparent, lets content draw beneath it, and adds or reuses a
 * transparent placeholder view of status-bar height in the content frame. It then tries to switch
 * the status-bar icons to a dark style. First it sets a vendor-specific extra window flag through
 * reflection, then a vendor-specific LayoutParams field, and finally the platform light-status-bar
 * flag. Each attempt that throws is silently skipped, and setTranslucentStatusBarSafely wraps the
 * whole sequence so no failure escapes.
 */
package app.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class StatusBarUtil {

    // 获取状态栏高度
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the dimension is absent, and getDimensionPixelSize then
        // throws Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    public static void setTranslucentStatusBar(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN lets the layout extend under the status bar. LAYOUT_STABLE keeps the
        // reported insets constant.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);
        // The fixed ID tags the placeholder, so repeated calls find and reuse it instead of adding
        // another view.
        View statusBarView = decorView.findViewById(2131299277);

        if (statusBarView != null) {
            // 如果不为空直接使用
            if (statusBarView.getVisibility() == View.GONE) {
                statusBarView.setVisibility(View.VISIBLE);
            }
            statusBarView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        } else {
            statusBarView = new View(activity);
            // 设置宽高
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
            statusBarView.setLayoutParams(layoutParams);
            statusBarView.setBackgroundColor(Color.argb(0, 0, 0, 0));
            statusBarView.setId(2131299277);
            decorView.addView(statusBarView);
        }

        // 然后把黑色字体也尝试一下，适配MIUI

        boolean compatSuccess = false;
        Window window = activity.getWindow();

        if (window != null) {
            try {
                Class<? extends Window> clazz = window.getClass();

                Class<?> miuiClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                // getInt reads a static field here, so the object argument is ignored.
                int darkModeFlag = miuiClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(miuiClass);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // Passing the flag as both value and mask sets only that bit.
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏透明且黑色字体

                // This has its own catch, so a failure here still lets compatSuccess become true.
                try {
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } catch (Throwable e) {
                }

                // Reached only when every reflective lookup and invoke above succeeded.
                compatSuccess = true;
            } catch (Throwable e) {
            }
        }

        if (!compatSuccess) {
            // MIUI 方式失败时尝试魅族 Flyme 的深色图标标志
            Window window2 = activity.getWindow();
            if (window2 != null) {
                try {
                    WindowManager.LayoutParams winParams = window2.getAttributes();
                    Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                    Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("");

                    darkFlag.setAccessible(true);
                    meizuFlags.setAccessible(true);

                    // Reads the static bit, ORs it into the current attributes' field, and
                    // reapplies the attributes so the window picks up the change.
                    int bit = darkFlag.getInt(null);
                    int value = meizuFlags.getInt(winParams);
                    meizuFlags.setInt(winParams, value | bit);  //状态栏透明且黑色字体
                    window2.setAttributes(winParams);
                    compatSuccess = true;
                } catch (Throwable e) {
                }
            }

            if (!compatSuccess) {
                // Replaces the earlier flags with LAYOUT_FULLSCREEN | LIGHT_STATUS_BAR, which
                // drops the LAYOUT_STABLE flag set at the start.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    // 捕获设置状态栏时的异常
    public static void setTranslucentStatusBarSafely(Activity activity) {
        // Exceptions are caught first, then any other Throwable such as reflection errors. Both
        // are printed and never rethrown.
        try {
            setTranslucentStatusBar(activity);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

}
