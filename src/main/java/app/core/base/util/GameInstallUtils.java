package app.core.base.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.ProgressBar;

import com.android.btgame.model.AppInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import permissions.dispatcher.PermissionUtils;

/**
 * The checks and downloads behind installing the emulator and the update, whose apks live in
 * external storage's apk folder.
 */
public final class GameInstallUtils {
    /**
     * Both permissions must be granted; either one alone answers false.
     */
    public static boolean hasStoragePermission(Context context) {
        return PermissionUtils.hasSelfPermissions(context,
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    }

    /**
     * dir is relative to the root of external storage, not to the apk folder.
     */
    public static boolean fileExists(String dir, String name) {
        return new File(new File(Environment.getExternalStorageDirectory(), dir), name).exists();
    }

    /**
     * True when pkg is installed at versionCode or newer.
     */
    public static boolean isAppInstalled(Context context, String pkg, AppInfo appInfo, int versionCode) {
        try {
            // A versionCode of 0 accepts any installed version. parseVersionCode gives 0 for
            // unreadable text.
            return context.getPackageManager().getPackageInfo(pkg, 0).versionCode >= versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Unreadable text, including null, gives 0.
     */
    public static int parseVersionCode(String versionCode) {
        try {
            return Integer.parseInt(versionCode);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static File getEmulatorFile(String type) {
        return getApkFile(type + ".apk");
    }

    /**
     * True when the emulator's apk is on storage; else its download starts and the answer is false.
     */
    public static boolean checkEmulatorFile(String type, String url, String backupUrl) {
        File file = getEmulatorFile(type);
        if (file.exists()) {
            return true;
        }
        // The file appears only after a whole download is renamed into place, so each call made in
        // the meantime starts another download.
        new Thread(() -> download(url, backupUrl, file, null)).start();
        return false;
    }

    public static File getDownloadFile(String url, int versioncode) {
        // Example: a url ending in /new.apk with versioncode 2 gives apk/2_new.apk. A null url
        // gives the name null.
        return getApkFile(versioncode + "_" + new File(String.valueOf(url)).getName());
    }

    public static boolean deleteFile(File file) {
        return file.delete();
    }

    /**
     * Blocks until url, or backupUrl when url fails, is in file; answers whether it arrived. The
     * progress bar, which may be set from any thread, follows it.
     */
    public static boolean download(String url, String backupUrl, File file, ProgressBar progressBar) {
        // The backup is tried only when the first download fails. A null or malformed url counts
        // as a failure.
        return download(url, file, progressBar) || download(backupUrl, file, progressBar);
    }

    private static boolean download(String url, File file, ProgressBar progressBar) {
        // Bytes go to a .part file first, so file exists only once the download is complete.
        File part = new File(file.getPath() + ".part");
        file.getParentFile().mkdirs();
        try {
            URLConnection connection = new URL(url).openConnection();
            // This is -1 when the server sends no length, and the bar then stays where it is.
            long length = connection.getContentLength();
            long done = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (progressBar != null && length > 0) {
                        // Example: 4096 of 8192 bytes sets 50. done is a long, so done * 100
                        // cannot overflow on large files.
                        progressBar.setProgress((int) (done * 100 / length));
                    }
                }
            }
            // A failed rename answers false and leaves the .part file behind.
            return part.renameTo(file);
        } catch (Exception e) {
            // A failed download leaves no .part file. Any older file at that path is kept.
            part.delete();
            return false;
        }
    }

    /**
     * Every apk this class handles lives in external storage's apk folder.
     */
    public static File getApkFile(String name) {
        return new File(new File(Environment.getExternalStorageDirectory(), "apk"), name);
    }
}
