/*
 * Click handler that either starts installing the package described by GuideActivity.appInfo or
 * launches the game. The install path runs only when storage permission is granted, the package is
 * absent at the parsed version, and checkEmulatorFile succeeds. In every other case, launchGame
 * runs.
 */
package com.android.btgame.activity;

import android.view.View;

import app.core.base.util.GameInstallUtils;
import app.core.base.util.InstallLauncher;

class InstallClickListener implements View.OnClickListener {
    final GuideActivity activity;

    InstallClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Without appInfo there is nothing to check, so the click is ignored and neither path
        // runs.
        if (activity.appInfo == null) {
            return;
        }
        if (GameInstallUtils.hasStoragePermission(activity)
                && !GameInstallUtils.isAppInstalled(
                activity.context,
                activity.appInfo.getMoniqibaoming(),
                activity.appInfo,
                GameInstallUtils.parseVersionCode(activity.appInfo.getMoniqibanbenhao()))
                && GameInstallUtils.checkEmulatorFile(
                activity.appInfo.getMoniqileixing(),
                activity.appInfo.getSourceurl(),
                activity.appInfo.getSourceurl())
        ) {
            InstallLauncher.startInstall(activity, activity.appInfo);
        } else {
            activity.launchGame();
        }
    }
}
