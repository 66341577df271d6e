package com.ralravel.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.INetworkStatsService;
import android.net.INetworkStatsSession;
import android.net.NetworkCapabilities;
import android.net.NetworkStats;
import android.net.NetworkStatsHistory;
import android.net.NetworkTemplate;
import android.os.Process;
import android.provider.Settings;

import com.ralravel.android.application.RalraVelApplication;
import com.ralravel.android.coap.CoapCommManager;
import com.ralravel.android.database.LicenceResponseModel;
import com.ralravel.android.database.LicensePersistModel;
import com.ralravel.android.database.RalraVelRoomDatabase;
import com.ralravel.android.database.repositories.LicenseRepository;
import com.ralravel.android.managers.ActivationManager;
import com.ralravel.android.managers.BluetoothManager;
import com.ralravel.android.managers.LGGateManager;
import com.ralravel.android.mqtt.MQTTManager;
import com.ralravel.android.managers.DownloadGateManager;
import com.ralravel.android.permissions.utils.MarshmallowPermissionUtils;
import com.ralravel.android.policyfactory.samsung.SamsungPolicyManager;
import com.ralravel.android.schedular.DataUsageJobScheduler;
import com.ralravel.android.utils.PreventAppUsageChecker;
import com.ralravel.android.utils.CommonJsonBuilder;
import com.ralravel.android.workers.AppPollWorker;
import com.ralravel.server.StandInServer;
import com.samsung.android.knox.EnterpriseDeviceManager;
import com.samsung.android.knox.custom.CustomDeviceManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSettings;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/** What agent tests share: the server stand-in, on the address that the run's settings point the agent at. */
public final class AgentTestSupport {
    private AgentTestSupport() {
    }

    /** Starts the server stand-in where assets/config.properties (server_url) points the agent. */
    public static StandInServer startServer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Properties settings = new Properties();
        try (InputStream in = context.getAssets().open("config.properties")) {
            settings.load(in);
        }
        // Only the port of server_url is used. A URL without an explicit port gives -1.
        return new StandInServer(URI.create(settings.getProperty("server_url")).getPort());
    }

    /** Robolectric keeps the agent's singletons across tests in one process; a real start has them fresh. */
    public static void freshProcess() throws Exception {
        // A new process has its own background pool: the tasks an earlier test's app left in it stop there.
        Field pool = Class.forName("org.jetbrains.anko.AsyncKt").getDeclaredField("backgroundExecutor");
        pool.setAccessible(true);
        ((ExecutorService) pool.get(null)).shutdownNow();
        pool.set(null, Executors.newScheduledThreadPool(2 * Runtime.getRuntime().availableProcessors()));
        // Cleared so the next licence read goes to the database instead of returning one cached by
        // an earlier test.
        Field cache = ActivationManager.class.getDeclaredField("cachedLicence");
        cache.setAccessible(true);
        cache.set(null, null);
        // Rebinds the repositories to the database the application holds now.
        freshRepositories(RalraVelApplication.Companion.getDatabase());
        Field asked = MarshmallowPermissionUtils.class.getDeclaredField("notificationServiceCheckCount");
        asked.setAccessible(true);
        // Back to 0, as on a first launch.
        asked.setInt(null, 0);
        // Drops any broker connection an earlier test left open.
        MQTTManager.INSTANCE.closeConnection();
        // a new device: its Knox firmware state, and the agent's hold on it and on the LG helper
        for (Class<?> held : new Class<?>[] {SamsungPolicyManager.class, EnterpriseDeviceManager.class, CustomDeviceManager.class}) {
            // Each class caches its singleton in a static field named instance; null makes the
            // next use build a new one.
            Field instance = held.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // Cleared like the singletons above, so the next use creates new managers.
        LGGateManager.Companion.setLgGateManager(null);
        DownloadGateManager.Companion.setDownloadGateManager(null);
        for (Field held : new Field[]{BluetoothManager.class.getDeclaredField("instance"),
                BluetoothManager.class.getDeclaredField("bluetoothAdapter")}) {
            held.setAccessible(true);
            held.set(null, null);
        }
        // Clears the scheduler held from an earlier test.
        DataUsageJobScheduler.Companion.setMJobScheduler(null);
        // Stops the foreground-app checker and the callbacks an earlier test may have started.
        PreventAppUsageChecker.INSTANCE.stopForegroundAppChecker();
        CoapCommManager.INSTANCE.removeCallbacks();
        Field lastPoll = AppPollWorker.class.getDeclaredField("productPollResults"); // no poll answered yet
        lastPoll.setAccessible(true);
        // Null means no product poll has been answered yet.
        lastPoll.set(null, null);
    }

    /** Everything the mandatory permissions screen asks for, granted as the user would. */
    public static void grantAll() {
        Application app = RuntimeEnvironment.getApplication();
        // Runtime permissions, granted through the application's shadow.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // Usage stats and write settings are app ops, not runtime permissions, so they are allowed
        // per uid and package.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);
        // The secure setting Android reads for enabled notification listeners, as package/class.
        // The leading dot makes the class relative to the package.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/.services.NotificationListener");
    }

    /** The network as Android reports it online: an active network with internet. */
    public static void online() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The capabilities go on the active network, the one ConnectivityManager reports to the
        // agent.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
    }

    /** Waits (running the main looper) until done holds, and fails if it never does. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 50 ms, about 10 s. The main looper runs between checks so callbacks
        // posted there can make done true.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // Checked once more, so a condition that turns true in the last round still passes.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Simple class names, loaded by name from com.ralravel.android.database.repositories.
     */
    private static final String[] REPOSITORIES = {"AlertEventRepository", "AppShortcutRepository",
            "CustomCrashModelRepository", "DataUsageConfigModelRepository", "DataUsageStatusRepository",
            "DisabledAppsModelRepository", "FirebaseAuthTokenRepository", "LicenseOldRepository", "LicenseRepository",
            "LocationTrackConfigRepository", "LocationTrackRepository", "NotificationRepository",
            "ProductPollResultsRepository", "TimeFencePolicyRepository", "WEGSecureDataShareRepo"};

    /** The repositories keep the DAOs of the database they first saw; a new process has its own database. */
    private static void freshRepositories(RalraVelRoomDatabase db) throws Exception {
        for (String name : REPOSITORIES) {
            Class<?> repository = Class.forName("com.ralravel.android.database.repositories." + name);
            for (Field field : repository.getDeclaredFields()) {
                // Only static, non-final fields are reset; reflection cannot set static final
                // ones.
                if (!Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) continue;
                field.setAccessible(true);
                // A field of the repository's own type is its cached instance. Clearing it makes
                // the next use build a new one.
                if (field.getType() == repository) field.set(null, null);
                for (Method dao : RalraVelRoomDatabase.class.getMethods()) {
                    // A static field whose type matches a no-argument database method gets that
                    // DAO from the current database.
                    if (dao.getParameterCount() == 0 && dao.getReturnType() == field.getType()) field.set(null, dao.invoke(db));
                }
            }
        }
    }

    /** A licence as the server sends it. */
    public static LicenceResponseModel licence(String json) {
        return CommonJsonBuilder.INSTANCE.getEntityForJson(json, LicenceResponseModel.class);
    }

    /** Stores a licence as activation leaves it: the licence from the server's JSON ... */
    public static void storeLicence(String type, boolean deactivated) {
        // deactivated goes into the JSON as a bare true or false literal.
        ActivationManager.Companion.saveLicence(licence("{\"policyID\":\"P1\","
                + "\"requestId\":\"R1\",\"type\":\"" + type + "\",\"productInfo\":{\"isPersonaBasedProvision\":true,"
                + "\"activationCode\":\"AC1\",\"productActivationCode\":\"PAC1\","
                + "\"field3\":\"com.ralravel.android\",\"settingsList\":[],\"personaAppList\":[],"
                + "\"shouldDeactivateProduct\":" + deactivated + "}}"));
    }

    /** ... then its activation flag (both saved in the background, so wait until they read back). */
    public static void storeActivated(String type, boolean deactivated) throws InterruptedException {
        storeLicence(type, deactivated);
        LicensePersistModel persist = new LicensePersistModel();
        persist.isActivationSuccess = true;
        ActivationManager.Companion.saveLicensePersistModel(persist);
        // Up to 100 polls of 20 ms, about 2 s. Unlike await, this neither runs the main looper nor
        // fails when time runs out.
        for (int i = 0; i < 100 && (ActivationManager.Companion.persistenceModel() == null
                || LicenseRepository.Companion.getLicense().isEmpty()); i++) Thread.sleep(20);
    }

    /** Android's network statistics service holding the day's buckets: Wi-Fi 3000 bytes, mobile 700, all by one app. */
    public static void dayOfUsage() {
        // Answers only the calls listed below; any other method returns null.
        Object session = Proxy.newProxyInstance(INetworkStatsSession.class.getClassLoader(), new Class<?>[] {INetworkStatsSession.class},
                (proxy, method, args) -> {
                    // Wi-Fi is recognized by the template's match rule. Any other template, or a
                    // call without arguments, gets the mobile numbers.
                    boolean wifi = args != null && args[0] instanceof NetworkTemplate
                            && ((NetworkTemplate) args[0]).getMatchRule() == NetworkTemplate.MATCH_WIFI;
                    // Wi-Fi 2000 received + 1000 sent = 3000 bytes; mobile 500 + 200 = 700.
                    long rx = wifi ? 2000 : 500, tx = wifi ? 1000 : 200;
                    switch (method.getName()) {
                        case "getDeviceSummaryForNetwork":
                        case "getSummaryForAllUid":
                            // The traffic belongs to uid myUid() + 1, an app other than the agent.
                            return new NetworkStats(0, 1).addEntry(new NetworkStats.Entry(null, Process.myUid() + 1, 0, 0, 0, 0, 0,
                                    rx, 10, tx, 10, 0));
                        case "getRelevantUids":
                            return new int[] {Process.myUid() + 1};
                        case "getHistoryIntervalForUid":
                            // One one-hour bucket, starting at the time given as the call's sixth
                            // argument.
                            return new NetworkStatsHistory.Builder(60 * 60 * 1000L, 1)
                                    .addEntry(new NetworkStatsHistory.Entry((Long) args[5], 0, rx, 10, tx, 10, 0)).build();
                        default:
                            return null;
                    }
                });
        // Every openSession variant gets the same session; every other call returns null.
        Object service = Proxy.newProxyInstance(INetworkStatsService.class.getClassLoader(), new Class<?>[] {INetworkStatsService.class},
                (proxy, method, args) -> method.getName().startsWith("openSession") ? session : null);
        // "netstats" is the service name NetworkStatsManager looks up.
        ShadowServiceManager.addBinderService("netstats", INetworkStatsService.class, (INetworkStatsService) service);
    }
}
