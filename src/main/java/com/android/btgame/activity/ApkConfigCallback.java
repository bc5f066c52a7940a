/*
 * Stores the data field of a PublicBean response in the global Constants.APKDOWN; a failed request
 * leaves the previous value untouched.
 */
package com.android.btgame.activity;

import com.android.btgame.common.Constants;
import com.android.btgame.model.PublicBean;
import com.android.btgame.net.ApiCallback;

class ApkConfigCallback extends ApiCallback<PublicBean> {
    final GuideActivity activity;

    ApkConfigCallback(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(PublicBean apkConfigBean) {
        // Any exception while reading the response, such as a null bean, is swallowed, so the
        // callback never throws.
        try {
            Constants.APKDOWN = apkConfigBean.getData();
        } catch (Exception e) {
        }
    }

    @Override
    public void onFailure(String msg) {
    }
}
