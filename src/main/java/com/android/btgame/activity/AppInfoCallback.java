/*
 * Stores the server's emulator info both on the guide activity and in the static
 * Constants.APP_INFO, where other code reads it. A failure leaves both unchanged.
 */
package com.android.btgame.activity;

import com.android.btgame.common.Constants;
import com.android.btgame.model.AppInfo;
import com.android.btgame.net.ApiCallback;

class AppInfoCallback extends ApiCallback<AppInfo> {
    final GuideActivity activity;

    AppInfoCallback(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppInfo appInfo) {
        activity.appInfo = appInfo;
        Constants.APP_INFO = appInfo;
    }

    @Override
    public void onFailure(String msg) {
    }
}
