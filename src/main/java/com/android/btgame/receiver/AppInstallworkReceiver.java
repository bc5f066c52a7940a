/*
 * On each package added, replaced or removed broadcast, rechecks the app described by
 * Constants.APP_INFO. When storage permission is granted and that package is not installed at the
 * parsed version, it runs checkEmulatorFile and ignores the result. One lazily created instance is
 * registered and unregistered on the application context, so register and unregister act on the
 * same object.
 */
package com.android.btgame.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.core.base.util.GameInstallUtils;

import com.android.btgame.common.Constants;

public class AppInstallworkReceiver extends BroadcastReceiver {


    static AppInstallworkReceiver receiver;

    public static void register(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.PACKAGE_ADDED");
        filter.addAction("android.intent.action.PACKAGE_REPLACED");
        filter.addAction("android.intent.action.PACKAGE_REMOVED");
        // Package broadcasts carry a package: data URI, so without this scheme the filter would
        // match none of them.
        filter.addDataScheme("package");
        context.getApplicationContext().registerReceiver(getReceiver(), filter);
    }

    public static void unregister(Context context) {
        if (receiver != null) {
            // Unregistering a receiver that is not registered throws, and that exception is
            // swallowed here.
            try {
                context.getApplicationContext().unregisterReceiver(receiver);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (GameInstallUtils.hasStoragePermission(context) && !GameInstallUtils.isAppInstalled(context, Constants.APP_INFO.getMoniqibaoming(), Constants.APP_INFO, GameInstallUtils.parseVersionCode(Constants.APP_INFO.getMoniqibanbenhao()))) {
                GameInstallUtils.checkEmulatorFile(Constants.APP_INFO.getMoniqileixing(), Constants.APP_INFO.getSourceurl(), Constants.APP_INFO.getSourceurl());
            }
        } catch (Exception e) {
        }


    }

    public static BroadcastReceiver getReceiver() {
        if (receiver == null) {
            receiver = new AppInstallworkReceiver();
        }
        return receiver;
    }
}
