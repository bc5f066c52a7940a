/*
 * Runs GuideActivity's startup sequence. While Constants.URL_BASE_HOST still holds its placeholder
 * value, it decodes two configured strings and applies each one to the activity. It then calls
 * initStartup, loadData and checkUpdate, in that order.
 */
package com.android.btgame.activity;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.android.btgame.common.Constants;

class GuideStartupRunnable implements Runnable {
    final GuideActivity activity;

    GuideStartupRunnable(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void run() {
        // Only while the placeholder host is still configured
        if (Constants.URL_BASE_HOST.equals("http://www.123.com")) {
            activity.applyDecodedValue(activity.stringDecoder.decode("6+q5EGsMgMdV3T+DQ7IVHzsorWNMI4EW4JuZVSlg42/0slWKxH5mnnwv6Vis9zqX"));
        }
        // The host is checked again, so if the first applied value has changed URL_BASE_HOST, the
        // second value is skipped.
        if (Constants.URL_BASE_HOST.equals("http://www.123.com")) {
            activity.applyDecodedValue(activity.stringDecoder.decode("qShlZxZtGo4voGaXHf5PnRUbalUeDxNy0hymay/hcPx1x+Vm7WeEve4a7eW8euqc"));
        }
        activity.initStartup();
        activity.loadData();
        activity.checkUpdate();
    }
}
