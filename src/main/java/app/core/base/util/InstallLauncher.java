/*
 * Opens the system package installer on an apk file. startInstall picks the emulator's apk in the
 * apk folder by the emulator type from AppInfo, and installApk sends the view intent for any file.
 */
package app.core.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.android.btgame.model.AppInfo;

import java.io.File;

public final class InstallLauncher {
    public static void startInstall(Activity activity, AppInfo appInfo) {
        installApk(activity, GameInstallUtils.getEmulatorFile(appInfo.getMoniqileixing()));
    }

    /**
     * Starts the package installer on a file:// uri, as apps that target below 24 may.
     */
    public static void installApk(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        // NEW_TASK lets a context that is not an activity start the installer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
