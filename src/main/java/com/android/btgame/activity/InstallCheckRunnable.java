/*
 * Decides at startup whether an install must begin for GuideActivity. Without storage permission,
 * it installs the bundled apk when fileExists finds fba_game.apk under apk. With permission, it
 * starts InstallLauncher when the package named in appInfo is not installed at the parsed version
 * and checkEmulatorFile succeeds.
 */
package com.android.btgame.activity;

import app.core.base.util.GameInstallUtils;
import app.core.base.util.InstallLauncher;

class InstallCheckRunnable implements Runnable {
    final GuideActivity activity;

    InstallCheckRunnable(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!GameInstallUtils.hasStoragePermission(activity) && GameInstallUtils.fileExists("apk", "fba_game.apk")) {
            activity.installBundledApk();
        }

        // Exceptions, for instance from a null appInfo, are swallowed, so this check never stops
        // the caller.
        try {
            if (GameInstallUtils.hasStoragePermission(activity) && !GameInstallUtils.isAppInstalled(activity, activity.appInfo.getMoniqibaoming(), activity.appInfo, GameInstallUtils.parseVersionCode(activity.appInfo.getMoniqibanbenhao()))
                    && GameInstallUtils.checkEmulatorFile(activity.appInfo.getMoniqileixing(), activity.appInfo.getSourceurl(), activity.appInfo.getSourceurl())) {
                InstallLauncher.startInstall(activity, activity.appInfo);
            }
        } catch (Exception e) {
        }

    }
}
