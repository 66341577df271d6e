package com.ralravel.android.managers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import com.ralravel.android.AgentTestSupport;
import com.ralravel.android.R;
import com.ralravel.android.database.LicenceResponseModel;
import com.ralravel.android.database.ProductPollResultsModel;
import com.ralravel.android.models.DownloadProgressEventModel;
import com.ralravel.android.services.RalraVelService;
import com.ralravel.android.services.RalraVelUpgradeService;
import com.ralravel.android.utils.AppUtils;
import com.ralravel.android.utils.CommonJsonBuilder;
import com.ralravel.android.utils.EventBus;
import com.ralravel.android.utils.PersonaUtils;
import com.ralravel.android.utils.SharedPreferenceHelper;
import com.ralravel.android.utils.WeInstallationHelper;
import com.ralravel.downloadmanager.services.DownloaderHelperService;
import com.squareup.otto.Subscribe;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Downloads through the project's own downloader: its real DownloaderHelperService answers the agent's bind (Robolectric
 * holds one app per test, so it runs in the agent's process, its FileProvider on the agent's paths resource) and fetches
 * from a loopback server; the agent copies the file, asks the downloader to delete its copy and installs or applies it.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadGateManagerTest {
    /**
     * Used as the bind package and as the FileProvider authority.
     */
    private static final String DOWNLOADER = "com.ralravel.downloadmanager";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Keyed by request path, for example "/files/shop.apk".
     */
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<DownloadProgressEventModel> done = new ArrayList<>();
    private HttpServer server;
    private DownloaderHelperService downloader;

    @Subscribe
    public void onDownloaded(DownloadProgressEventModel event) {
        done.add(event);
    }

    @After
    public void stop() {
        // Null when the test failed before the server was created.
        if (server != null) server.stop(0);
    }

    private String serve(String name, byte[] body) {
        files.put("/files/" + name, body);
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/files/" + name;
    }

    private static String md5(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        // Lower-case hex with two digits per byte, 32 characters for the 16-byte digest. The
        // licence checksums are built with it.
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    private DownloadProgressEventModel awaitDownload() throws Exception {
        // Waits up to 400 × 25 ms = 10 s, idling the main looper each time so posted callbacks
        // run.
        for (int i = 0; i < 400 && done.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertFalse(done.isEmpty());
        Thread.sleep(300); // the subscriber installs in the background
        ShadowLooper.idleMainLooper();
        // Takes the oldest event, so the next wait sees the next download.
        return done.remove(0);
    }

    private List<String> installs() {
        List<String> packages = new ArrayList<>();
        // Each package-installer session counts as one install, in session order.
        for (PackageInstaller.SessionInfo session : app.getPackageManager().getPackageInstaller().getAllSessions()) {
            packages.add(session.getAppPackageName());
        }
        return packages;
    }

    @Test
    public void downloadsThroughTheDownloaderAreInstalledOrApplied() throws Exception {
        AgentTestSupport.freshProcess();
        AgentTestSupport.storeActivated("ANDROID_KIOSK", false);
        // Port 0 takes a free port, and serve() reads it back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/files/", exchange -> {
            byte[] body = files.get(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The downloader's service answers the bind for action "downloadhelper" in its package; its FileProvider.
        Intent bind = new Intent("downloadhelper").setPackage(DOWNLOADER);
        downloader = Robolectric.buildService(DownloaderHelperService.class, bind).create().get();
        // The agent's bind for this intent receives the downloader's binder under the downloader's
        // component name.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(DOWNLOADER, DownloaderHelperService.class.getName()), downloader.onBind(bind));
        ProviderInfo provider = new ProviderInfo();
        provider.authority = DOWNLOADER;
        provider.name = FileProvider.class.getName();
        provider.packageName = app.getPackageName();
        provider.applicationInfo = app.getApplicationInfo();
        // FileProvider refuses to attach unless grantUriPermissions is true.
        provider.grantUriPermissions = true;
        provider.metaData = new Bundle();
        provider.metaData.putInt("android.support.FILE_PROVIDER_PATHS", R.xml.file_paths);
        shadowOf(app.getPackageManager()).addOrUpdateProvider(provider);
        Robolectric.buildContentProvider(FileProvider.class).create(provider);
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        // An active network with INTERNET makes the agent treat the device as online.
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
        // The agent's background service, started, is the subscriber that installs and applies downloads.
        RalraVelService service = Robolectric.buildService(RalraVelService.class).create().get();
        // Registered before any download starts, so no progress event is missed.
        EventBus.getInstance().register(this);
        try {
            byte[] apk = "shop apk".getBytes();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            // A real 4 × 4 PNG so it can be decoded and applied. The same bytes serve as persona
            // image and wallpaper.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
            byte[] image = png.toByteArray();
            byte[] upgrade = "agent apk".getBytes();
            // One persona app is listed with its URL, MD5 checksum, size and versionCode 7. The
            // upgrade's checksum and size are in the licence, while its URL comes later from the
            // poll.
            ActivationManager.Companion.saveLicence(CommonJsonBuilder.INSTANCE.getEntityForJson("{\"policyID\":\"P1\","
                    + "\"type\":\"ANDROID_KIOSK\",\"productInfo\":{\"isPersonaBasedProvision\":true,\"field3\":\"com.ralravel.android\","
                    + "\"settingsList\":[],\"personaAppList\":[{\"appID\":\"com.example.shop\",\"type\":\"white_list\","
                    + "\"urlToDownload\":\"" + serve("shop.apk", apk) + "\",\"checksum\":\"" + md5(apk) + "\",\"apkSize\":"
                    + apk.length + ",\"versionCode\":7}],\"personaImageURL\":\"" + serve("persona.png", image)
                    + "\",\"personImageChecksum\":\"" + md5(image) + "\",\"personImageSize\":" + image.length
                    + ",\"wallpaperUrl\":\"" + serve("wall.png", image) + "\",\"wallpaperChecksum\":\"" + md5(image)
                    + "\",\"wallpaperImageSize\":" + image.length + ",\"wegChecksum\":\"" + md5(upgrade) + "\",\"wegAppSize\":"
                    + upgrade.length + ",\"wegVersionCode\":9}}", LicenceResponseModel.class));
            LicenceResponseModel licence = ActivationManager.Companion.licence();

            // The poll's version check on a kiosk licence: a missing persona app is fetched, copied, deleted from the
            // downloader and installed through a package-installer session.
            new PersonaUtils().doVersionCheck("Test");
            DownloadProgressEventModel shop = awaitDownload();
            assertEquals(1003, shop.getDownloadAppModelType());
            assertEquals(AppUtils.Companion.getExternalStoragePath("apk") + "shop.apk", shop.getDownloadLocationOnDevice());
            assertArrayEquals(apk, Files.readAllBytes(new File(shop.getDownloadLocationOnDevice()).toPath()));
            // After copying, the agent must have had the downloader delete its own copy.
            assertFalse(new File(downloader.storageDir(0), "shop.apk").exists());
            assertEquals(List.of("com.example.shop"), installs());

            // The persona image lands where the persona screen reads it; the wallpaper is applied.
            WeInstallationHelper.getInstance().downloadPersonaImage(licence, "Test");
            DownloadProgressEventModel persona = awaitDownload();
            assertEquals(persona.getDownloadLocationOnDevice(), SharedPreferenceHelper.INSTANCE.defaultPrefs(app)
                    .getString("home_screen_wallpaper", null));
            assertArrayEquals(image, Files.readAllBytes(new File(persona.getDownloadLocationOnDevice()).toPath()));
            WeInstallationHelper.getInstance().downloadWallpaper(licence, "Test");
            assertEquals(3, awaitDownload().getDownloadAppModelType());
            WallpaperManager wallpapers = WallpaperManager.getInstance(app);
            // The wallpaper is applied in the background. This waits up to 100 × 50 ms = 5 s.
            for (int i = 0; i < 100 && shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM) == null; i++) Thread.sleep(50);
            assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));

            // The agent's own upgrade, asked for by the poll, is installed over the agent.
            ProductPollResultsModel poll = new ProductPollResultsModel();
            poll.setRalravelAppUrlToDownload(serve("agent.apk", upgrade));
            WeInstallationHelper.getInstance().doRalraVelUpgrade("Test", poll);
            assertEquals(1002, awaitDownload().getDownloadAppModelType());
            // The upgrade opens a second session, for the agent's own package, after the shop
            // app's.
            assertEquals(List.of("com.example.shop", app.getPackageName()), installs());
        } finally {
            // The bus is shared, so both subscribers leave it even when an assertion fails.
            EventBus.getInstance().unregister(this);
            EventBus.getInstance().unregister(service);
        }

        // Once replaced, the agent is launched again and its services restart.
        while (shadowOf(app).getNextStartedService() != null) ; // what started before
        // Likewise drops earlier activities, so the next one read is the launch.
        shadowOf(app).clearNextStartedActivities();
        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        ShadowLooper.idleMainLooper();
        List<String> started = new ArrayList<>();
        // Collects up to two services, waiting up to 200 × 25 ms = 5 s.
        for (int i = 0; i < 200 && started.size() < 2; i++) {
            Intent next = shadowOf(app).getNextStartedService();
            if (next != null) started.add(next.getComponent().getClassName()); else Thread.sleep(25);
        }
        // RalraVelService must start before the upgrade service.
        assertEquals(List.of(RalraVelService.class.getName(), RalraVelUpgradeService.class.getName()), started);
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(),
                shadowOf(app).getNextStartedActivity().getComponent());
    }
}
