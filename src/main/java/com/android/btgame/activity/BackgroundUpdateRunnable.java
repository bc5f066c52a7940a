/*
 * Removes a previously downloaded update package. It reads the update info JSON saved by the
 * update check, parses it into UpdateInfo, and deletes the file located from the stored download
 * URL and version code.
 */
package com.android.btgame.activity;

import android.text.TextUtils;

import app.core.base.util.GameInstallUtils;

import com.android.btgame.common.AppCommonUtils;
import com.android.btgame.common.JsonUtils;
import com.android.btgame.model.UpdateInfo;

class BackgroundUpdateRunnable implements Runnable {
    final GuideActivity activity;

    BackgroundUpdateRunnable(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String updateObject = AppCommonUtils.getUpdateInfo(activity.getApplication());
        // An empty string means no update info was saved, so there is no file to locate.
        if (!TextUtils.isEmpty(updateObject)) {
            UpdateInfo updateInfo = JsonUtils.fromJson(updateObject, UpdateInfo.class);
            if (updateInfo != null && updateInfo.getData() != null) {
                UpdateInfo.DataBean dataBean = updateInfo.getData();
                GameInstallUtils.deleteFile(GameInstallUtils.getDownloadFile(dataBean.getDownlurl(), dataBean.getVersioncode()));
            }
        }
    }
}
