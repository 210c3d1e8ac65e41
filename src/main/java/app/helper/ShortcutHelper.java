/*
 * Publishes two dynamic launcher shortcuts, one for uninstalling apps and one for drinking water.
 * Both open SplashActivity by class name with ACTION_VIEW and a boolean extra named after the
 * shortcut id, so the splash screen can tell which shortcut launched it. setDynamicShortcuts
 * replaces whatever dynamic shortcuts the app published before. Errors from the shortcut manager
 * are printed and otherwise ignored.
 */
package app.helper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import com.weltario.water.R;

import java.util.ArrayList;

public final class ShortcutHelper {

    public static void createShortcuts(Context context) {
        // ShortcutManager exists only from API 25 (N_MR1), so older devices return here with no
        // shortcuts.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return;
        }
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        if (shortcutManager == null) {
            return;
        }
        ArrayList<ShortcutInfo> shortcutInfos = new ArrayList<>();
        //创建Intent，启动启动页。
        Intent intent = new Intent();
        // The activity is named by string, so renaming SplashActivity is not caught at compile
        // time.
        intent.setClassName(context, "com.weltario.water.activity.SplashActivity");
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("shortcut_uninstall", true);
        Icon icon = Icon.createWithResource(context, R.drawable.ic_shortcut_uninstall);
        // The id given to the builder identifies the shortcut; publishing again with the same id
        // updates it instead of adding a duplicate.
        ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(context, "shortcut_uninstall")
                .setShortLabel(context.getString(R.string.uninstall_apps))
                .setIcon(icon)
                .setIntent(intent)
                .build();
        shortcutInfos.add(shortcutInfo);


        Intent intentWater = new Intent();
        intentWater.setClassName(context, "com.weltario.water.activity.SplashActivity");
        intentWater.setAction(Intent.ACTION_VIEW);
        intentWater.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intentWater.putExtra("shortcut_water", true);
        Icon iconWater = Icon.createWithResource(context, R.drawable.ic_shortcut_water);
        ShortcutInfo shortcutInfoWater = new ShortcutInfo.Builder(context, "shortcut_water")
                .setShortLabel(context.getString(R.string.to_drink_water))
                .setIcon(iconWater)
                .setIntent(intentWater)
                .build();
        shortcutInfos.add(shortcutInfoWater);
        // setDynamicShortcuts can throw, for instance when the list exceeds the launcher's limit
        // or calls are rate-limited; the exception is printed and the previous shortcuts remain.
        try {
            shortcutManager.setDynamicShortcuts(shortcutInfos);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
