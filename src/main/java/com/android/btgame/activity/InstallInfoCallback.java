/*
 * Receives an InstallInfo response and ignores it: both the success and failure handlers are
 * empty, so the request has no effect on GuideActivity.
 */
package com.android.btgame.activity;

import com.android.btgame.model.InstallInfo;
import com.android.btgame.net.ApiCallback;

class InstallInfoCallback extends ApiCallback<InstallInfo> {
    final GuideActivity activity;

    InstallInfoCallback(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(InstallInfo bean) {
    }

    @Override
    public void onFailure(String msg) {
    }
}
