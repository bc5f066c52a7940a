/*
 * The constructor wires cancel to dismiss. setUpdateInfo must then fill the log and arm the update
 * button, and setCanCancel hides cancel for a forced update. Downloading runs on a worker thread,
 * and installing goes back to the UI thread.
 */
package com.android.btgame.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.core.base.util.GameInstallUtils;
import app.core.base.util.InstallLauncher;

import com.oem.a_mslugx_32869_game.R;

import java.io.File;

/**
 * The update log and an update button that downloads the new apk with progress, then installs it.
 */
public class UpdateProgressDialog extends Dialog {
    private final Activity activity;

    public UpdateProgressDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        setContentView(R.layout.dialog_update);
        findViewById(R.id.update_cancel).setOnClickListener(v -> dismiss());
    }

    public void setUpdateInfo(String log, String url, int versioncode, String backupUrl) {
        ((TextView) findViewById(R.id.update_log)).setText(log);
        // Each call replaces the previous listener, so the last url and version code win.
        findViewById(R.id.update_confirm).setOnClickListener(button -> {
            // While a download runs, the button stays disabled, so a second click can't start
            // another download into the same file.
            button.setEnabled(false);
            File file = GameInstallUtils.getDownloadFile(url, versioncode);
            new Thread(() -> {
                // Blocks this worker thread; the progress bar is updated from it.
                boolean downloaded = GameInstallUtils.download(url, backupUrl, file, findViewById(R.id.update_progress));
                // Back on the UI thread the button is re-enabled, so a failed download can be
                // retried. Only a success opens the installer on the file.
                activity.runOnUiThread(() -> {
                    button.setEnabled(true);
                    if (downloaded) {
                        InstallLauncher.installApk(activity, file);
                    }
                });
            }).start();
        });
    }

    /**
     * The cancel button shows only when the update may be skipped.
     */
    public void setCanCancel(boolean canCancel) {
        findViewById(R.id.update_cancel).setVisibility(canCancel ? View.VISIBLE : View.GONE);
    }
}
