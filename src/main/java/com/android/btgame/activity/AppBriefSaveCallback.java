/*
 * Handles an AppBrief response for GuideActivity: a non-null description is shown on screen at
 * once and also saved through AppCommonUtils.saveAppBrief. A null description or a failed request
 * changes nothing.
 */
package com.android.btgame.activity;

import com.android.btgame.common.AppCommonUtils;
import com.android.btgame.model.AppBrief;
import com.android.btgame.net.ApiCallback;

class AppBriefSaveCallback extends ApiCallback<AppBrief> {
    final GuideActivity activity;

    AppBriefSaveCallback(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppBrief appDescriptionBean) {
        String description = appDescriptionBean.list;
        if (description != null) {
            activity.showAppBrief(description);
            AppCommonUtils.saveAppBrief(activity, description);
        }
    }

    @Override
    public void onFailure(String msg) {
    }
}
