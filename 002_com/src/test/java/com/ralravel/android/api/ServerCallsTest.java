package com.ralravel.android.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.telephony.TelephonyManager;

import com.ralravel.android.AgentTestSupport;
import com.ralravel.android.api.controller.EntAppSizeController;
import com.ralravel.android.api.controller.EventLogController;
import com.ralravel.android.api.controller.RalraVelController;
import com.ralravel.android.api.controller.TimeFencePolicyController;
import com.ralravel.android.database.DataUsageConfigModel;
import com.ralravel.android.database.LocationTrackConfig;
import com.ralravel.android.database.ProductPollResultsModel;
import com.ralravel.android.database.TimeFencePolicy;
import com.ralravel.android.database.repositories.DataUsageConfigModelRepository;
import com.ralravel.android.database.repositories.LocationTrackConfigRepository;
import com.ralravel.android.database.repositories.TimeFencePolicyRepository;
import com.ralravel.android.managers.ActivationManager;
import com.ralravel.android.managers.ProductPollResultsManager;
import com.ralravel.android.models.eventmodels.LocationTrackEventModel;
import com.ralravel.android.services.RalraVelService;
import com.ralravel.android.workers.RalraVelPollWorker;
import com.ralravel.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Supplier;

/** The agent's calls to its server, behind a stored licence, each answered by the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServerCallsTest {
    /**
     * Every request body is expected to carry this as actorId, deviceID or deviceId.
     */
    private static final String IMEI = "356938035643809";
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void freshProcess() throws Exception {
        AgentTestSupport.freshProcess();
        server = AgentTestSupport.startServer();
        // Without READ_PHONE_STATE the IMEI cannot be read.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(TelephonyManager.class)).setImei(IMEI);
        // The stored licence supplies P1, AC1 and PAC1, which the bodies below must carry.
        AgentTestSupport.storeActivated("ANDROID_WM", false);
    }

    @After
    public void stop() {
        server.close();
    }

    /** Waits for the first request to the path (the calls are asynchronous) and returns it. */
    private StandInServer.Request await(String path) throws InterruptedException {
        // Stays null until the first request to the path has arrived.
        return await(() -> server.requestsTo(path).isEmpty() ? null : server.requestsTo(path).get(0));
    }

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        // The supplier is called again after the wait, so it must keep returning the value once it
        // has one.
        AgentTestSupport.await(() -> value.get() != null);
        return value.get();
    }

    private void install(String packageName, String label, File apk) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        // With no file, sourceDir stays null.
        info.applicationInfo.sourceDir = apk == null ? null : apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void eventLogsAndServiceInfoCarryTheDeviceAndLicence() throws Exception {
        EventLogController.INSTANCE.sendLogEvent("POLICY UPDATE", "PUSH EVENTS", "INFO", "Policy update received");
        String log = await("/enterprise/rest/ralravel/logs/events").body;
        for (String field : List.of("\"actorId\":\"" + IMEI + "\"", "\"policyId\":\"P1\"", "\"activationCode\":\"AC1\"",
                "\"action\":\"POLICY UPDATE\"", "\"type\":\"INFO\"", "\"msg\":\"Policy update received\"", "\"make\":")) {
            assertTrue(log, log.contains(field));
        }
        EventLogController.INSTANCE.sendServiceInfo("RalraVelService running");
        String info = await("/enterprise/rest/device-debug-info").body;
        assertTrue(info, info.contains("\"deviceId\":\"" + IMEI + "\"") && info.contains("\"infoMsg\":\"RalraVelService running\""));
    }

    @Test
    public void installedAppsInventoryIsSentCompressed() throws Exception {
        install("com.example.notes", "Notes", null);
        new RalraVelController().postSystemApps();
        StandInServer.Request sent = await("/enterprise/rest/deviceapps/apps");
        // The inventory body arrives gzip-compressed; the body field holds it decompressed.
        assertTrue(sent.gzip);
        assertTrue(sent.body, sent.body.contains("\"deviceID\":\"" + IMEI + "\""));
        assertTrue(sent.body, sent.body.contains("\"pName\":\"com.example.notes\",\"appName\":\"Notes\""));
        // The agent's own package is listed too.
        assertTrue(sent.body, sent.body.contains("\"pName\":\"com.ralravel.android\""));
    }

    @Test
    public void enterpriseAppSizesAreSentWithoutTheirIcons() throws Exception {
        File apk = File.createTempFile("notes", ".apk");
        // 1234 zero bytes, so the size taken from the installed file is known: downloadSize
        // "1234".
        Files.write(apk.toPath(), new byte[1234]);
        install("com.example.notes", "Notes", apk);
        // Notes is installed and has no apkSize. Maps has apkSize 2048 but is not installed. Web
        // has no download URL.
        ActivationManager.Companion.saveLicence(AgentTestSupport.licence("{\"policyID\":\"P1\",\"requestId\":\"R1\","
                + "\"type\":\"ANDROID_WM\",\"productInfo\":{\"settingsList\":[],\"personaAppList\":["
                + "{\"appID\":\"com.example.notes\",\"appName\":\"Notes app\",\"urlToDownload\":\"http://127.0.0.1/a/notes.apk\"},"
                + "{\"appID\":\"com.example.maps\",\"appName\":\"Maps\",\"urlToDownload\":\"http://127.0.0.1/a/maps.apk\","
                + "\"apkSize\":2048},{\"appID\":\"com.example.web\",\"appName\":\"Web\"}]}}"));
        EntAppSizeController.INSTANCE.sendEntAppDU();
        String body = await("/enterprise/rest/apkdownload").body;
        // appID is the file name from the URL. apkName is the installed package label "Notes", not
        // the licence's "Notes app".
        assertTrue(body, body.contains("{\"appID\":\"notes.apk\",\"apkName\":\"Notes\",\"downloadSize\":\"1234\","
                + "\"appInstalled\":true}"));
        assertTrue(body, body.contains("\"apkName\":\"Maps\"") && body.contains("\"appInstalled\":false"));
        // Web, having no download URL, is left out entirely.
        assertFalse(body, body.contains("icon") || body.contains("Web"));
        assertTrue(body, body.contains("\"policyId\":\"P1\"") && body.contains("\"deviceId\":\"" + IMEI + "\""));
    }

    @Test
    public void timeFenceAndTrackingConfigsAreFetchedAndStored() throws Exception {
        // give() chains. Two fences are offered so that reading "TF1" has to select the right one.
        server.give("timeFences", "[{\"id\":\"TF0\"},{\"id\":\"TF1\",\"installAppsDisabled\":true,"
                + "\"appList\":[{\"appID\":\"com.example.notes\",\"disable\":true}]}]")
                .give("locationTrackConfig", "{\"id\":\"LC1\",\"version\":1,\"postInterval\":1800,"
                        + "\"backupSyncInterval\":3600,\"trackEnabled\":false,\"events\":[\"Lock\"]}")
                .give("dataUsageConfigs", "[{\"id\":1,\"value\":1073741824,\"level\":\"WARNING\","
                        + "\"provider\":\"MOBILE\",\"notifyUser\":true,\"notifyAdmin\":true}]");

        new TimeFencePolicyController().readTimeFencePolicy("TF1");
        // The repository yields null until the fence is stored.
        TimeFencePolicy fence = await(TimeFencePolicyRepository.Companion::getTimeFencePolicy);
        assertEquals("TF1", fence.getId());
        assertTrue(fence.getInstallAppsDisabled());
        assertEquals("com.example.notes", fence.getAppList().get(0).appID);

        // What the service does when a poll tells it to track: fetch both configs for the licence's policy.
        Robolectric.buildService(RalraVelService.class).get().enableHandler(new LocationTrackEventModel());
        LocationTrackConfig location = await(() -> {
            List<LocationTrackConfig> stored = LocationTrackConfigRepository.Companion.getLocationConfig();
            return stored == null || stored.isEmpty() ? null : stored.get(0);
        });
        assertEquals("LC1", location.getId());
        assertEquals(1800, location.getPostInterval());
        assertEquals(List.of("Lock"), location.getEvents());
        // The path ends in the licence's policy ID, then "/0".
        assertEquals("/enterprise/rest/locationtrackconfig/P1/0", await("/enterprise/rest/locationtrackconfig").path);
        DataUsageConfigModel usage = await(() -> {
            List<DataUsageConfigModel> stored = DataUsageConfigModelRepository.Companion.getAllConfigs();
            return stored == null || stored.isEmpty() ? null : stored.get(0);
        });
        // 1073741824 is 2^30 bytes (1 GiB), kept as a long.
        assertEquals(1073741824L, usage.getValue());
        assertEquals("WARNING", usage.getLevel());
        assertEquals("/enterprise/rest/config/datausage/P1", await("/enterprise/rest/config/datausage").path);
    }

    @Test
    public void pollCarriesTheLicenceAndItsAnswerIsStored() throws Exception {
        server.give("policy", "{\"policyID\":\"P1\",\"policyName\":\"Policy 3\",\"version\":3,"
                + "\"timeIntervalToPoll\":900,\"playApps\":[],\"organizationName\":\"Co\",\"shouldBlockNotifications\":\"\"}");
        // doWork is called directly, not scheduled through WorkManager.
        RalraVelPollWorker.Companion.doWork();
        String request = await("/enterprise/rest/ralravel/pollAppVersion").body;
        for (String field : List.of("\"policyID\":\"P1\"", "\"activationCode\":\"AC1\"", "\"productActivationCode\":\"PAC1\"",
                "\"deviceID\":\"" + IMEI + "\"", "\"installedRalravelAppVersion\":", "\"location\":[")) {
            assertTrue(request, request.contains(field));
        }
        ProductPollResultsModel stored = await(() -> ProductPollResultsManager.getInstance().getProductPollModel());
        assertEquals("Policy 3", stored.getPolicyName());
        assertEquals(900, stored.getTimeIntervalToPoll());
        assertEquals(3, stored.getVersion());
    }
}
