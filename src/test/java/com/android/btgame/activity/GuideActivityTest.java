/*
 * Drives GuideActivity under Robolectric against a real HttpServer on a free port. Each test seeds
 * bodies, launches the activity and polls with idleUntil, which sleeps and drains the main looper
 * so that answers posted from worker threads get delivered. started drains the intents the shadow
 * application recorded, and assertInstalls and assertLaunches check them. Constants are static, so
 * startServer points the host at this server and clears APP_INFO before every test.
 */
package com.android.btgame.activity;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.*;
import android.view.View;
import android.widget.*;

import app.core.base.util.GameInstallUtils;

import com.android.btgame.common.*;
import com.android.btgame.model.HomeItemBannerBean;
import com.android.btgame.net.HomeItemImageLoader;
import com.oem.a_mslugx_32869_game.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/**
 * GuideActivity as the app starts it, against a server on this machine that answers what bodies
 * holds, else 404: by default the update check fails.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {
    /**
     * Compared with assertArrayEquals, so the order must match the activity's request.
     */
    private static final String[] STORAGE = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * The fake emulator's launcher activity, in the package that the appinfo body names.
     */
    private static final ComponentName EMULATOR = new ComponentName("org.example.emulator", "org.example.emulator.Main");
    /**
     * Used to check that the activity's receiver is registered and to trigger it.
     */
    private static final Intent PACKAGE_REMOVED = new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:x"));
    /**
     * A concurrent map, because server threads read it while the test writes.
     */
    private final Map<String, byte[]> bodies = new ConcurrentHashMap<>();
    /**
     * Each request URI with its query, appended from server threads.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port; url reads it back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            // Lookup uses only the path, so queries are ignored. A path with no body is answered
            // 404.
            byte[] body = bodies.getOrDefault(exchange.getRequestURI().getPath(), new byte[0]);
            exchange.sendResponseHeaders(body.length == 0 ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // This is what routes ApiClient here, and it must happen before any launch.
        Constants.URL_BASE_HOST = url("");
        // Cleared so a value left by an earlier test can't satisfy the waits on it.
        Constants.APP_INFO = null;
        // Gson's lenient reading accepts these unquoted keys and single quotes. The emulator needs
        // version 3, and its apk is served from /fba.apk.
        put("/api/appinfo", "{moniqibaoming:'org.example.emulator', moniqibanbenhao:'3', moniqileixing:'fba', sourceurl:'" + url("/fba.apk") + "'}");
        put("/api/brief", "{list:'served brief'}");
        put("/api/apkconfig", "{data:'apk config'}");
        put("/api/install", "{}");
        put("/fba.apk", "emulator apk");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private void put(String path, String body) {
        bodies.put(path, body.getBytes());
    }

    private static GuideActivity launch() {
        // setup runs create through resume, so onCreate's startup has begun before this returns.
        return Robolectric.buildActivity(GuideActivity.class).setup().get();
    }

    private GuideActivity launchWithUpdate(String data) throws InterruptedException {
        // The answer offers version 2 from /new.apk, and data adds is_force and maybe backupurl.
        // /new.apk itself answers 404 unless a test puts a body there.
        put("/api/update", "{code:1, data:{is_update:1, update_log:'log', versioncode:2, downlurl:'" + url("/new.apk") + "', " + data + "}}");
        GuideActivity activity = launch();
        // Waits until the update callback has built and shown the dialog.
        idleUntil(() -> activity.updateDialog != null && activity.updateDialog.isShowing());
        return activity;
    }

    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms and fails after 250 tries, about 5 seconds. Each pass runs what was
        // posted to the main looper.
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("still false after 5 s", i < 250);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static File storageFile(String path) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        // The file's content is its own path, so the file exists and is non-empty before the
        // activity looks.
        return Files.write(file.toPath(), path.getBytes()).toFile();
    }

    // The activities started since the last call, less the permission requests.
    private static List<Intent> started() {
        List<Intent> intents = new ArrayList<>();
        // Each intent returned is removed, so a later call sees only newer starts.
        for (Intent intent; (intent = shadowOf(getApplication()).getNextStartedActivity()) != null; ) {
            // Permission requests also appear as started activities and are dropped.
            if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                intents.add(intent);
            }
        }
        return intents;
    }

    // Waits for activities to start: each must be the package installer on apk.
    private static void assertInstalls(File apk) throws InterruptedException {
        List<Intent> intents = new ArrayList<>();
        // addAll is true once any intent arrived, so this waits for at least one start, and all of
        // that batch are checked.
        idleUntil(() -> intents.addAll(started()));
        for (Intent intent : intents) {
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            // Only the path is compared, the one Uri.fromFile gave in installApk.
            assertEquals(apk.getPath(), intent.getData().getPath());
        }
    }

    private static void assertLaunches() {
        // Only the first start is checked, though all pending ones are drained.
        assertEquals(EMULATOR, started().get(0).getComponent());
    }

    private static void installEmulator(int versionCode) {
        // The version code decides whether the install check treats the emulator as current. The
        // test relies on a later call with 3 raising it.
        PackageInfo info = new PackageInfo();
        info.packageName = EMULATOR.getPackageName();
        info.versionCode = versionCode;
        ShadowPackageManager packageManager = shadowOf(getApplication().getPackageManager());
        packageManager.installPackage(info);
        packageManager.addActivityIfNotPresent(EMULATOR);
        // getLaunchIntentForPackage finds the activity through this MAIN/LAUNCHER filter.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packageManager.addIntentFilterForActivity(EMULATOR, filter);
    }

    private static void grantStorage() {
        shadowOf(getApplication()).grantPermissions(STORAGE);
    }

    @Test
    public void startupLoadsAppInfoAndApkConfigAndShowsAndCachesOrOnlyRefreshesTheDescription() throws Exception {
        GuideActivity activity = launch();
        TextView brief = activity.findViewById(R.id.guide_brief);
        // Waits for three answers: appinfo reached the activity, apkconfig's data became APKDOWN,
        // and the brief was cached.
        idleUntil(() -> activity.appInfo != null && "apk config".equals(Constants.APKDOWN) && "served brief".equals(AppCommonUtils.getAppBrief(activity)));
        assertSame(activity.appInfo, Constants.APP_INFO);
        assertEquals("org.example.emulator", activity.appInfo.getMoniqibaoming());
        assertEquals("served brief", brief.getText().toString());
        // The install report and the update check go out too. The check carries this package's
        // version code, 1 here.
        idleUntil(() -> requests.contains("/api/install?gameid=32869") && requests.contains("/api/update?gameid=32869&versioncode=1"));

        // A second launch finds the description already cached.
        put("/api/brief", "{list:'new brief'}");
        TextView cached = launch().findViewById(R.id.guide_brief);
        idleUntil(() -> "new brief".equals(AppCommonUtils.getAppBrief(activity)));
        // The cached text stays on screen, while the new answer only refreshes the cache.
        assertEquals("served brief", cached.getText().toString());
    }

    @Test
    public void updateOpensACancellableOrForcedDialogWhoseDismissContinuesStartupOnce() throws Exception {
        // Startup installs this bundled apk once the update dialog is cancelled.
        File bundled = storageFile("apk/fba_game.apk");
        GuideActivity activity = launchWithUpdate("is_force:0");
        // The log is shown after a fixed heading and a newline.
        assertEquals("更新内容:\nlog", ((TextView) activity.updateDialog.findViewById(R.id.update_log)).getText().toString());
        // The update answer is cached together with its download url.
        assertTrue(AppCommonUtils.getUpdateInfo(activity).contains("new.apk"));
        // Cancelling dismisses the dialog, which continues startup and starts the installer on the
        // bundled apk.
        activity.updateDialog.findViewById(R.id.update_cancel).performClick();
        assertInstalls(bundled);
        // Showing and dismissing again must start nothing, so startup continues only once.
        activity.updateDialog.show();
        activity.updateDialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(started().isEmpty());

        GuideActivity forced = launchWithUpdate("is_force:1");
        // A forced update hides cancel, and back does not close the dialog.
        assertEquals(View.GONE, forced.updateDialog.findViewById(R.id.update_cancel).getVisibility());
        forced.updateDialog.onBackPressed();
        assertTrue(forced.updateDialog.isShowing());
    }

    @Test
    public void updateButtonDownloadsWithProgressFromTheUrlOrItsBackup() throws Exception {
        // Only the primary url serves in this round, so the backup is named but not used.
        put("/new.apk", "new app");
        GuideActivity activity = launchWithUpdate("is_force:1, backupurl:'" + url("/backup.apk") + "'");
        // Version 2 and the url's last segment give apk/2_new.apk.
        File apk = GameInstallUtils.getDownloadFile(url("/new.apk"), 2);
        activity.updateDialog.findViewById(R.id.update_confirm).performClick();
        assertInstalls(apk);
        assertEquals("new app", Files.readString(apk.toPath()));
        // done reaches the content length: "new app" is 7 bytes, 7 * 100 / 7 = 100.
        assertEquals(100, ((ProgressBar) activity.updateDialog.findViewById(R.id.update_progress)).getProgress());

        // /new.apk now answers 404, so download falls back to backupurl and writes the same file.
        bodies.remove("/new.apk");
        put("/backup.apk", "backup app");
        activity.updateDialog.findViewById(R.id.update_confirm).performClick();
        assertInstalls(apk);
        assertEquals("backup app", Files.readString(apk.toPath()));
    }

    @Test
    public void noUpdateDeletesTheCachedUpdateFileUnlessTheCacheIsUnreadable() throws Exception {
        // The cached answer names version 2 and new.apk, which is this file.
        File apk = storageFile("apk/2_new.apk");
        // No update means onNoUpdate runs BackgroundUpdateRunnable, expected to delete the cached
        // update's file.
        put("/api/update", "{code:1, data:{is_update:0}}");
        AppCommonUtils.saveUpdateInfo(getApplication(), "{code:1, data:{versioncode:2, downlurl:'" + url("/new.apk") + "'}}");
        GuideActivity activity = launch();
        idleUntil(() -> !apk.exists());

        storageFile("apk/2_new.apk");
        // With an unparsable cache, the runnable, run here on the test thread, must leave the
        // file.
        AppCommonUtils.saveUpdateInfo(activity, "not json");
        new BackgroundUpdateRunnable(activity).run();
        assertTrue(apk.exists());
    }

    @Test
    public void decodedHostAppliesOnlyOverThePlaceholder() {
        launch();
        // The test host is not the placeholder, so startup leaves it alone.
        assertEquals(url(""), Constants.URL_BASE_HOST);
        Constants.URL_BASE_HOST = "http://www.123.com";
        launch();
        // Over the placeholder, startup must replace the host with the decoded value.
        assertNotEquals("http://www.123.com", Constants.URL_BASE_HOST);
    }

    @Test
    public void failedUpdateCheckAndStorageGrantButNoDenialContinueStartup() throws Exception {
        // Both the bundled apk and the emulator's apk exist before launch.
        File bundled = storageFile("apk/fba_game.apk");
        File apk = storageFile("apk/fba.apk");
        GuideActivity activity = launch();
        assertArrayEquals(STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // The update check gets 404, so startup goes on and installs the bundled apk.
        assertInstalls(bundled);
        idleUntil(() -> activity.appInfo != null);

        // -1 is PERMISSION_DENIED; a denial must start nothing.
        activity.onRequestPermissionsResult(0, STORAGE, new int[] {-1, -1});
        assertTrue(started().isEmpty());
        grantStorage();
        // 0 is PERMISSION_GRANTED. The grant continues startup, and since the emulator is not
        // installed, its apk is installed.
        activity.onRequestPermissionsResult(0, STORAGE, new int[] {0, 0});
        assertInstalls(apk);
    }

    @Test
    public void startButtonInstallsAnOlderEmulatorWhoseApkIsThereOnlyWithPermissionElseLaunchesIt() throws Exception {
        GuideActivity activity = launch();
        View button = activity.findViewById(R.id.guide_start);
        // Before appInfo arrives the button starts nothing.
        button.performClick();
        assertTrue(started().isEmpty());
        idleUntil(() -> activity.appInfo != null);

        // Version 2 is below the required 3, yet without storage permission the emulator still
        // launches.
        installEmulator(2);
        button.performClick();
        assertLaunches();
        grantStorage();
        File apk = GameInstallUtils.getEmulatorFile("fba");
        // With storage granted and no apk, the click launches the emulator and also starts the apk
        // download from sourceurl.
        button.performClick();
        assertLaunches();
        idleUntil(apk::exists);
        // Once the apk is on storage, the older emulator is reinstalled from it.
        button.performClick();
        assertInstalls(apk);
        // At version 3 the emulator is current and launches.
        installEmulator(3);
        button.performClick();
        assertLaunches();
    }

    @Test
    public void receiverDownloadsTheMissingEmulatorFromTheUrlOrItsBackupUntilTheActivityIsDestroyed() throws Exception {
        ActivityController<GuideActivity> controller = Robolectric.buildActivity(GuideActivity.class).setup();
        // The receiver needs appinfo's type and url to download.
        idleUntil(() -> Constants.APP_INFO != null);
        assertTrue(shadowOf(getApplication()).hasReceiverForIntent(PACKAGE_REMOVED));
        grantStorage();
        // With storage granted, a removal broadcast downloads the missing emulator apk.
        getApplication().sendBroadcast(PACKAGE_REMOVED);
        File apk = GameInstallUtils.getEmulatorFile("fba");
        idleUntil(apk::exists);
        assertTrue(apk.delete());
        // The apk is missing, so the answer is false and a download starts. /missing.apk is 404,
        // so the backup /fba.apk supplies it.
        assertFalse(GameInstallUtils.checkEmulatorFile("fba", url("/missing.apk"), url("/fba.apk")));
        idleUntil(apk::exists);
        // Destroying the activity must unregister the receiver.
        controller.pause().stop().destroy();
        assertFalse(shadowOf(getApplication()).hasReceiverForIntent(PACKAGE_REMOVED));
    }

    // Calls HomeItemImageLoader as the banner does.
    private ImageView display(String path) {
        ImageView view = new ImageView(getApplication());
        // The logo URL arrives in a bean parsed from JSON, the way a server answer would.
        new HomeItemImageLoader().displayImage(view.getContext(), JsonUtils.fromJson("{logo:'" + url(path) + "'}", HomeItemBannerBean.class), view);
        return view;
    }

    // icon_default is 48 pixels wide.
    private static int width(ImageView view) {
        // The bitmap's width tells the placeholder, error image and loaded logo apart.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void bannerLogoReplacesThePlaceholderOrLeavesIconDefaultOnAnError() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 20 by 10 PNG, so its width differs from the 48-pixel default.
        ImageIO.write(new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB), "png", png);
        bodies.put("/logo.png", png.toByteArray());
        ImageView logo = display("/logo.png");
        ImageView missing = display("/missing.png");
        // Right after the call the placeholder shows.
        assertEquals(48, width(logo));
        // The logo has replaced the placeholder, and the missing image's request has reached the
        // server.
        idleUntil(() -> width(logo) == 20 && requests.contains("/missing.png"));
        // The wait gives the failure time to be posted and run before the missing view is checked.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(48, width(missing));
    }
}
