/*
 * Holds the screen's state for the helper runnables and callbacks that call back into it. onCreate
 * shows any cached description, wires the start button and runs the startup runnable. loadData
 * fires four requests whose callbacks write into appInfo, the view and the caches. checkUpdate
 * sends the installed version code to the server. continueStartup, reached from onNoUpdate and
 * onStoragePermissionGranted, runs the install check.
 */
package com.android.btgame.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import app.core.base.util.GameInstallUtils;
import app.core.base.util.InstallLauncher;

import com.android.btgame.common.AppCommonUtils;
import com.android.btgame.common.Constants;
import com.android.btgame.common.StringDecoder;
import com.android.btgame.model.AppBrief;
import com.android.btgame.model.AppInfo;
import com.android.btgame.model.InstallInfo;
import com.android.btgame.model.PublicBean;
import com.android.btgame.model.UpdateInfo;
import com.android.btgame.net.ApiClient;
import com.android.btgame.receiver.AppInstallworkReceiver;
import com.android.btgame.view.UpdateProgressDialog;
import com.oem.a_mslugx_32869_game.R;

/**
 * The guide screen: the game's description and a start button that installs or starts the
 * emulator. Startup asks for storage, loads the server's data and checks for an update.
 */
public class GuideActivity extends Activity {
    Context context;
    /**
     * Null until the appinfo request succeeds.
     */
    AppInfo appInfo;
    UpdateProgressDialog updateDialog;
    final StringDecoder stringDecoder = new StringDecoder();
    private TextView briefView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_guide);
        briefView = findViewById(R.id.guide_brief);
        findViewById(R.id.guide_start).setOnClickListener(new InstallClickListener(this));
        String brief = AppCommonUtils.getAppBrief(this);
        // A cached description shows at once, before any request answers.
        if (!TextUtils.isEmpty(brief)) {
            showAppBrief(brief);
        }
        new GuideStartupRunnable(this).run();
    }

    void applyDecodedValue(String value) {
        Constants.URL_BASE_HOST = value;
    }

    void initStartup() {
        AppInstallworkReceiver.register(this);
        StoragePermissionHelper.requestStoragePermission(this);
    }

    void loadData() {
        // Each get starts its own thread, so the four answers may arrive in any order.
        ApiClient.get("appinfo", "", AppInfo.class, new AppInfoCallback(this));
        // The callback depends on whether a description is already cached.
        ApiClient.get("brief", "", AppBrief.class, TextUtils.isEmpty(AppCommonUtils.getAppBrief(this))
                ? new AppBriefSaveCallback(this) : new AppBriefShowCallback(this));
        ApiClient.get("apkconfig", "", PublicBean.class, new ApkConfigCallback(this));
        ApiClient.get("install", "", InstallInfo.class, new InstallInfoCallback(this));
    }

    void checkUpdate() {
        // If the package lookup fails, the version code stays 0 and the server is sent
        // versioncode=0. In the test it is 1, which gives &versioncode=1.
        int versionCode = 0;
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        ApiClient.get("update", "&versioncode=" + versionCode, UpdateInfo.class, new UpdateCheckCallback(this));
    }

    void showAppBrief(String brief) {
        briefView.setText(brief);
    }

    void continueStartup() {
        new InstallCheckRunnable(this).run();
    }

    void onNoUpdate() {
        // The background runnable runs on its own thread, and startup continues on this one
        // without waiting for it.
        new Thread(new BackgroundUpdateRunnable(this)).start();
        continueStartup();
    }

    void onStoragePermissionGranted() {
        continueStartup();
    }

    void installBundledApk() {
        // The bundled apk has a fixed name, while the emulator's apk is named by its type.
        InstallLauncher.installApk(this, GameInstallUtils.getApkFile("fba_game.apk"));
    }

    void launchGame() {
        // getLaunchIntentForPackage gives null when the package is missing or has no launcher
        // activity. In that case nothing starts.
        Intent intent = getPackageManager().getLaunchIntentForPackage(appInfo.getMoniqibaoming());
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The helper decides from grantResults whether startup continues.
        StoragePermissionHelper.handleStoragePermissionResult(this, requestCode, grantResults);
    }

    @Override
    protected void onDestroy() {
        // Removing the receiver here stops it handling broadcasts after the screen is gone.
        AppInstallworkReceiver.unregister(this);
        super.onDestroy();
    }
}
