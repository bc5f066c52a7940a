/*
 * Requests external storage write and read access for GuideActivity and reports success through
 * onStoragePermissionGranted. requestStoragePermission calls back at once when both permissions
 * are held; otherwise it asks the system using request code 0. The activity must pass its
 * permission result to handleStoragePermissionResult, which calls back only when the code matches
 * and every grant succeeded.
 */
package com.android.btgame.activity;

import android.os.Build;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class StoragePermissionHelper {
    private static final int REQUEST_CODE = 0;
    private static final String[] STORAGE_PERMISSIONS = {
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE"
    };
    
    private StoragePermissionHelper() {
    }
    
    static void requestStoragePermission(GuideActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, STORAGE_PERMISSIONS)) {
            activity.onStoragePermissionGranted();
        } else {
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, REQUEST_CODE);
        }
    }
    
    static void handleStoragePermissionResult(GuideActivity activity, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }

        // When the target SDK is below M, the result counts only if both permissions are actually
        // held.
        if (PermissionUtils.getTargetSdkVersion(activity) >= Build.VERSION_CODES.M
            || PermissionUtils.hasSelfPermissions(activity, STORAGE_PERMISSIONS)) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.onStoragePermissionGranted();
            }
        }
    }
}
