/*
 * Saves a non-null AppBrief description through AppCommonUtils.saveAppBrief without updating the
 * screen, unlike AppBriefSaveCallback, which also shows it. A null description and a failed
 * request are ignored.
 */
package com.android.btgame.activity;

import com.android.btgame.common.AppCommonUtils;
import com.android.btgame.model.AppBrief;
import com.android.btgame.net.ApiCallback;

class AppBriefShowCallback extends ApiCallback<AppBrief> {
    final GuideActivity activity;

    AppBriefShowCallback(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppBrief appDescriptionBean) {
        String description = appDescriptionBean.list;
        if (description != null) {
            AppCommonUtils.saveAppBrief(activity, description);
        }
    }

    @Override
    public void onFailure(String msg) {
    }
}
