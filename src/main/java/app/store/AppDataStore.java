/*
 * Keeps app state in AppPreferences under fixed keys: the login flag and user data, per-day
 * counters stored as "date|number" strings, an ad-removal flag and timestamp, cached JSON lists
 * read back through Gson, and the water reminder list. The restart and logout methods update or
 * clear these keys and then relaunch an activity in a cleared task. Per-day values count only
 * while their date part matches today, so they reset at day change without any write.
 */
package app.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.valbefen.lib.utils.JsonUtils;

import com.google.gson.Gson;
import com.weltario.water.activity.SplashActivity;
import com.weltario.water.activity.user.LoginActivity;
import com.weltario.water.entity.ConfigureItem;
import com.weltario.water.entity.MessageItem;
import com.weltario.water.entity.UserInfo;
import com.weltario.water.entity.water.WaterTipsTimeInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class AppDataStore {

    public static final class StoreHolder {
        public static final AppDataStore INSTANCE = new AppDataStore();
    }

    public boolean isLoggedIn() {
        // The key must match the one written in clearUserData exactly.
        return AppPreferences.getInstance().getBoolean("KEY_USER_IS_lOGIN", false);
    }

    /**
     * Both branches build the same string, so any stored value is replaced by today's date, '|'
     * and the number, for example date|1.
     */
    public void saveTodayTime(int number) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        String todayTime = "";
        String todayTimeStr = AppPreferences.getInstance().getString("KEY_TODAY_TIME");
        if (TextUtils.isEmpty(todayTimeStr)) {
            todayTime = simpleDateFormat.format(date) + "|" + number;
        } else {
            todayTime = simpleDateFormat.format(date) + "|" + number;
        }
        AppPreferences.getInstance().putString("KEY_TODAY_TIME", todayTime);
    }

    /**
     * Returns the stored number only when its date part equals today's date in the same yyyy-MM-dd
     * form; an empty entry or an older date gives 0.
     */
    public int getTodayTime() {
        int todayTime = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        String todayNumberStr = AppPreferences.getInstance().getString("KEY_TODAY_TIME");
        if (!TextUtils.isEmpty(todayNumberStr)) {
            String[] todayArr = todayNumberStr.split("\\|");
            if (todayArr[0].equals(simpleDateFormat.format(date))) {
                todayTime = Integer.parseInt(todayArr[1]);
            }
        }
        return todayTime;
    }

    /**
     * Same rule as getTodayTime, applied to the restart counter that restartApp writes.
     */
    public int getTodayNumber() {
        int todayNumber = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        String todayNumberStr = AppPreferences.getInstance().getString("KEY_TODAY_NUMBER");
        if (!TextUtils.isEmpty(todayNumberStr)) {
            String[] todayArr = todayNumberStr.split("\\|");
            if (todayArr[0].equals(simpleDateFormat.format(date))) {
                todayNumber = Integer.parseInt(todayArr[1]);
            }
        }
        return todayNumber;
    }

    /**
     * When today's number of restarts is above 1 the process exits. Otherwise it counts this
     * restart, sets today's usage time back to 1 and relaunches the splash screen. context must be
     * an Activity, or the cast below fails.
     */
    public void restartApp(Context context) {
        int todayNumber = getTodayNumber();
        // Example: the first restart of a day reads 0 and stores 1, and the second reads 1 and
        // stores 2. The third reads 2 and exits, so a day allows two relaunches.
        if (todayNumber > 1) {
            System.exit(0);
        } else {
            AppPreferences.getInstance().putString("KEY_TODAY_NUMBER", new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "|" + (todayNumber + 1));
            saveTodayTime(1);
            Intent intent = new Intent(context, SplashActivity.class);
            // NEW_TASK with CLEAR_TASK starts the splash in a cleared task, and NO_HISTORY keeps
            // it off the back stack once the user leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
            ((Activity) context).finish();
        }

    }

    /**
     * Does not finish the caller, so any Context works here, unlike logoutToSplash and restartApp,
     * which cast it to Activity.
     */
    public void logoutToLogin(Context context) {
        clearUserData();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public void logoutToSplash(Context context) {
        clearUserData();
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    /**
     * KEY_REMOVE_AD_TIME, the daily counters, the config cache and the reminder list are left
     * untouched, so a timed ad removal outlasts logout.
     */
    public void clearUserData() {
        AppPreferences.getInstance().putBoolean("KEY_USER_IS_lOGIN", false);
        AppPreferences.getInstance().putString("KEY_TOKEN", "");
        AppPreferences.getInstance().putString("KEY_USER_INFO", "");
        AppPreferences.getInstance().putString("KEY_MESSAGES", "");
        AppPreferences.getInstance().putBoolean("KEY_IS_REWARD", false);
    }

    /**
     * Returns null when nothing is cached, since getString falls back to an empty string.
     */
    public UserInfo getUserInfo() {
        String cache = AppPreferences.getInstance().getString("KEY_USER_INFO");
        if (!TextUtils.isEmpty(cache)) {
            return JsonUtils.gsonToBean(cache, UserInfo.class);
        }
        return null;
    }

    /**
     * Returns an empty list when nothing is cached. Otherwise Gson parses the JSON through
     * MessageTypeToken, so the elements come back as MessageItem.
     */
    public List<MessageItem> getMessages() {
        List<MessageItem> list = new ArrayList<>();
        String cache = AppPreferences.getInstance().getString("KEY_MESSAGES");
        if (!TextUtils.isEmpty(cache)) {
            Gson gson = new Gson();
            list = gson.fromJson(cache, new MessageTypeToken().getType());
        }
        return list;
    }

    /**
     * Same pattern as getMessages, using ConfigTypeToken for the ArrayList type.
     */
    public ArrayList<ConfigureItem> getConfigureItems() {
        ArrayList<ConfigureItem> list = new ArrayList<>();
        String cache = AppPreferences.getInstance().getString("KEY_INIT_CONFIG");
        if (!TextUtils.isEmpty(cache)) {
            Gson gson = new Gson();
            list = gson.fromJson(cache, new ConfigTypeToken().getType());
        }
        return list;
    }

    /**
     * The reward flag wins. Otherwise a stored removal time counts for 24 hours (86,400,000 ms):
     * set 23 hours ago gives true, 25 hours ago gives false, and the unset default 0 gives false.
     */
    public boolean isAdRemoved() {
        boolean hasReward = AppPreferences.getInstance().getBoolean("KEY_IS_REWARD", false);
        if (hasReward) {
            return true;
        }
        long lastTime = AppPreferences.getInstance().getLong("KEY_REMOVE_AD_TIME");
        if (lastTime > 0) {
            long duration = System.currentTimeMillis() - lastTime;
            return duration < 1000 * 60 * 60 *24;
        }
        return false;
    }

    public void saveWaterTipsList(List<WaterTipsTimeInfo> list) {
        AppPreferences.getInstance().putString("KEY_DRING_WATER_TIPS_LIST", JsonUtils.toJsonString(list));
    }

    /**
     * On the first call, with nothing cached, four default reminders are built and saved, so later
     * calls read the stored list instead.
     */
    public List<WaterTipsTimeInfo> getWaterTipsList() {
        List<WaterTipsTimeInfo> list = new ArrayList<>();
        String cache = AppPreferences.getInstance().getString("KEY_DRING_WATER_TIPS_LIST");
        if (!TextUtils.isEmpty(cache)) {
            return JsonUtils.jsonToList(cache, WaterTipsTimeInfo.class);
        } else {
            list.add(new WaterTipsTimeInfo("09:00", 2, "com.weltario.water_09:00"));
            list.add(new WaterTipsTimeInfo("12:00", 2, "com.weltario.water_12:00"));
            list.add(new WaterTipsTimeInfo("14:00", 2, "com.weltario.water_14:00"));
            list.add(new WaterTipsTimeInfo("18:00", 2, "com.weltario.water_18:00"));
            saveWaterTipsList(list);
            return list;
        }
    }
}
