/*
 * Both values live in one private preferences file under the keys app_brief and update_info.
 * Saving uses apply, so a later read sees the value at once while the disk write happens later.
 * Each getter gives null when nothing was saved.
 */
package com.android.btgame.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Caches the description and the last update answer.
 */
public final class AppCommonUtils {
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("app_common", Context.MODE_PRIVATE);
    }

    public static void saveAppBrief(Context context, String brief) {
        preferences(context).edit().putString("app_brief", brief).apply();
    }

    public static String getAppBrief(Context context) {
        return preferences(context).getString("app_brief", null);
    }

    public static void saveUpdateInfo(Context context, String updateInfo) {
        preferences(context).edit().putString("update_info", updateInfo).apply();
    }

    public static String getUpdateInfo(Context context) {
        return preferences(context).getString("update_info", null);
    }
}
