package com.ralravel.android.policyfactory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.wifi.WifiManager;
import android.os.UserManager;

import com.lge.mdm.LGMDMManager;
import com.lge.mdm.manager.LGMDMDevicePolicyManager;
import com.ralravel.android.AgentTestSupport;
import com.ralravel.android.activities.ProductDeactivatedActivity;
import com.ralravel.android.api.controller.TimeFencePolicyController;
import com.ralravel.android.database.ProductPollResultsModel;
import com.ralravel.android.database.repositories.TimeFencePolicyRepository;
import com.ralravel.android.firebase.fcm.PushMessageModel;
import com.ralravel.android.managers.ActivationManager;
import com.ralravel.android.managers.FCMManager;
import com.ralravel.android.managers.LGGateManager;
import com.ralravel.android.managers.ProductPollResultsManager;
import com.ralravel.android.policyfactory.managers.PolicyUpdateManager;
import com.ralravel.android.receivers.AdminReceiver;
import com.ralravel.android.utils.CommonJsonBuilder;
import com.ralravel.android.utils.SharedPreferenceHelper;
import com.ralravel.android.lghelper.gate.RalraVelAdminReceiver;
import com.ralravel.android.lghelper.gate.WELGGATEManager;
import com.ralravel.android.lghelper.services.LgMdmHelperService;
import com.ralravel.server.StandInServer;
import com.samsung.android.knox.EnterpriseDeviceManager;
import com.samsung.android.knox.custom.CustomDeviceManager;
import com.samsung.android.knox.custom.ProKioskManager;
import com.samsung.android.knox.restriction.RestrictionPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

/** A poll's policy and the server's commands reach the device through the vendor the manufacturer picks. */
@RunWith(RobolectricTestRunner.class)
public class PolicyPerVendorTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ComponentName admin = new ComponentName(app, AdminReceiver.class);
    private final ComponentName lgAdmin = new ComponentName(app, RalraVelAdminReceiver.class);
    private final DevicePolicyManager dpm = app.getSystemService(DevicePolicyManager.class);
    private StandInServer server;
    private final List<String> caCerts = new ArrayList<>();
    private final List<String> toDevice = new ArrayList<>();
    private boolean screenCaptureDisabled;

    @Before
    public void deviceOwnerBehindLicence() throws Exception {
        AgentTestSupport.freshProcess();
        server = AgentTestSupport.startServer();
        shadowOf(dpm).setDeviceOwner(admin);
        AgentTestSupport.storeActivated("ANDROID_WM", false);
        for (String pkg : new String[] {"com.example.app", "com.webox.android", "com.wetalk.android", "com.wesupport.android"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** A poll result as the server sends it, with keyguard features, input methods and a proxy. */
    static ProductPollResultsModel poll(String fields) {
        return CommonJsonBuilder.INSTANCE.getEntityForJson("{\"policyID\":\"P1\",\"keyguardDisabledFeatures\":[16,32],"
                + "\"permittedInputMethods\":{\"packageNames\":[\"com.example.ime\"]},"
                + "\"recommendedGlobalProxy\":{\"host\":\"127.0.0.1\",\"port\":3128,\"type\":\"STATIC\",\"excludedHosts\":[]},"
                + "\"autoTimeRequired\":true," + fields + "}", ProductPollResultsModel.class);
    }

    private static final String POLICY = "\"addUserDisabled\":true,\"factoryResetDisabled\":true,\"smsDisabled\":true,"
            + "\"passwordRequirements\":{\"passwordHistoryLength\":3,\"passwordMinimumLetters\":2},\"resetPassword\":\"246810\","
            + "\"maximumTimeToLock\":60000,\"openNetworkConfiguration\":{\"networkConfigurations\":[{\"GUID\":\"g1\",\"Type\":\"WiFi\","
            + "\"Name\":\"office\",\"WIFI\":{\"SSID\":\"office\",\"Security\":\"WPA-PSK\",\"Passphrase\":\"secret123\"}}]},"
            + "\"blockUnInstallByPcakageName\":{\"pkgID\":[\"com.example.app\"]},\"weBoxDisabled\":true,"
            + "\"personaAppList\":[{\"appID\":\"com.example.app\"}],"
            + "\"certificates\":[{\"name\":\"corp\",\"url\":\"/enterprise/rest/certificate/corp.crt\"}]";

    /** Lets the background work and the main looper run until the device shows done (at most about 10 s). */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out waiting for the device", done.getAsBoolean());
    }

    private void impose(ProductPollResultsModel poll) throws InterruptedException {
        dpm.setAutoTimeRequired(admin, false);
        PolicyUpdateManager.Companion.imposeUpdatedPolicy(poll);
        await(() -> dpm.getAutoTimeRequired()); // the last step
    }

    @Test
    public void pollPolicyOnAndroidDeviceOwner() throws Exception {
        server.give("certificate/corp.crt", "-----BEGIN CERTIFICATE-----");
        deviceService();
        impose(poll(POLICY));
        UserManager users = app.getSystemService(UserManager.class);
        assertTrue(users.hasUserRestriction(UserManager.DISALLOW_ADD_USER));
        assertTrue(users.hasUserRestriction(UserManager.DISALLOW_FACTORY_RESET));
        assertTrue(users.hasUserRestriction(UserManager.DISALLOW_SMS));
        assertFalse(users.hasUserRestriction(UserManager.DISALLOW_SAFE_BOOT));
        assertEquals(3, dpm.getPasswordHistoryLength(admin));
        assertEquals(2, dpm.getPasswordMinimumLetters(admin));
        assertEquals(DevicePolicyManager.PASSWORD_QUALITY_NUMERIC, dpm.getPasswordQuality(admin));
        assertEquals("246810", shadowOf(dpm).getLastSetPassword());
        assertEquals(60000, dpm.getMaximumTimeToLock(admin));
        assertEquals(16 | 32, dpm.getKeyguardDisabledFeatures(admin));
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        assertEquals("office", wifi.getConfiguredNetworks().get(0).SSID);
        assertTrue(dpm.isUninstallBlocked(admin, "com.example.app"));
        assertTrue(dpm.isPackageSuspended(admin, "com.webox.android"));
        assertFalse(dpm.isPackageSuspended(admin, "com.wetalk.android"));
        assertArrayEquals(new String[] {"com.example.app", "com.android.settings", "com.ralravel.android"}, dpm.getLockTaskPackages(admin));
        await(() -> installedCertificates().contains("corp"));
        assertEquals(Arrays.asList("-----BEGIN CERTIFICATE-----"), caCerts);
        // installed once, then recorded: the next poll does not fetch it again
        impose(poll(POLICY));
        assertEquals(1, server.requestsTo("/enterprise/rest/certificate/").size());
    }

    @Test
    public void pollWithoutKeyguardFeaturesInputMethodsOrProxyStillImposesTheRestWithItsCaCertificate() throws Exception {
        server.give("certificate/ca.crt", "-----BEGIN CERTIFICATE-----");
        deviceService();
        ProductPollResultsModel poll = poll("\"passwordRequirements\":{\"passwordHistoryLength\":3},"
                + "\"certificateManagement\":{\"installCACert\":{\"location\":\"/enterprise/rest/certificate/ca.crt\"}}");
        poll.setKeyguardDisabledFeatures(null);
        poll.setPermittedInputMethods(null);
        poll.setRecommendedGlobalProxy(null);
        impose(poll);
        assertEquals(3, dpm.getPasswordHistoryLength(admin));
        await(() -> !caCerts.isEmpty());
        assertEquals(Arrays.asList("-----BEGIN CERTIFICATE-----"), caCerts);
    }

    /**
     * The device's policy service where Robolectric has no shadow: it notes each call that reaches it and keeps the CA
     * certificates installed and the screen-capture state, as a device does (Robolectric's answers false).
     */
    private void deviceService() throws Exception {
        Field service = DevicePolicyManager.class.getDeclaredField("mService");
        service.setAccessible(true);
        Object robolectric = service.get(dpm);
        Class<?> type = Class.forName("android.app.admin.IDevicePolicyManager");
        service.set(dpm, Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            toDevice.add(method.getName());
            if (method.getName().equals("setScreenCaptureDisabled")) screenCaptureDisabled = (Boolean) args[2];
            if (method.getName().equals("getScreenCaptureDisabled")) return screenCaptureDisabled;
            if (!method.getName().equals("installCaCert")) return method.invoke(robolectric, args);
            caCerts.add(new String((byte[]) args[2], StandardCharsets.UTF_8));
            return true;
        }));
    }

    @Test
    public void pollPolicyOnSamsungGoesThroughKnox() throws Exception {
        ShadowBuild.setManufacturer("samsung");
        String policy = POLICY + ",\"statusBarDisabled\":true,\"disableCellularData\":true,\"allowFOTAUpdates\":false,\"field3\":\"4321\"";
        impose(poll(policy));
        EnterpriseDeviceManager knox = EnterpriseDeviceManager.getInstance(app);
        assertTrue(knox.getKioskMode().statusBarHidden);
        assertFalse(knox.getRestrictionPolicy().cellularDataAllowed);
        assertFalse(knox.getRestrictionPolicy().otaUpgradeAllowed);
        assertFalse(knox.getApplicationPolicy().youTubeEnabled);
        assertTrue(app.getSystemService(UserManager.class).hasUserRestriction(UserManager.DISALLOW_ADD_USER));
        assertEquals(3, dpm.getPasswordHistoryLength(admin));
        assertEquals(0, dpm.getLockTaskPackages(admin).length); // Knox keeps no lock-task list
        // the kiosk passcode changes only behind an activated Knox licence, which the stand-in never grants
        ProKioskManager kiosk = CustomDeviceManager.getInstance().getProKioskManager();
        assertNull(kiosk.passCode);
        PolicyFactoryMediator.Companion.instance().activateKLM("KLM-KEY");
        assertFalse(PolicyFactoryMediator.Companion.instance().isKLMActive());
        knoxLicenceActivated();
        impose(poll(policy));
        assertEquals("4321", kiosk.passCode);
    }

    /** The state a Samsung device holds after Samsung's licence server activated the KLM licence. */
    @SuppressWarnings("unchecked")
    private static void knoxLicenceActivated() throws Exception {
        Field held = CustomDeviceManager.class.getDeclaredField("enterprisePermissions");
        held.setAccessible(true);
        ((Set<String>) held.get(CustomDeviceManager.getInstance())).add("com.sec.enterprise.knox.permission.CUSTOM_SEALEDMODE");
    }

    private static void push(String type, String message) {
        PushMessageModel push = new PushMessageModel();
        push.setType(type);
        push.setMessage(message);
        new FCMManager().eventPush(push);
    }

    @Test
    public void commandsOnAndroid() throws Exception {
        deviceService();
        AccountManager accounts = AccountManager.get(app);
        shadowOf(accounts).addAccount(new Account("user", "com.example.account"));
        PolicyFactoryMediator mediator = PolicyFactoryMediator.Companion.instance();
        push("LOCK_DEVICE", null);
        assertTrue(app.getSystemService(KeyguardManager.class).isDeviceLocked());
        Activity persona = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(1, mediator.startKiosk(null, "1234")); // the service's call: lock task needs an activity
        assertFalse(mediator.getLockTaskStatus());
        assertEquals(0, mediator.startKiosk(persona, "1234"));
        assertTrue(mediator.getLockTaskStatus());
        mediator.stopKiosk(persona, "1234");
        assertFalse(mediator.getLockTaskStatus());
        toDevice.clear();
        push("UNLOCK_DEVICE", null);
        assertEquals(Arrays.asList("setKeyguardDisabled", "setStatusBarDisabled"), toDevice);
        push("WIPE_DEVICE", null);
        assertEquals(1, shadowOf(dpm).getWipeCalledTimes()); // one wipe, its flags together
        push("RESTART_DEVICE", null);
        assertTrue(toDevice.contains("reboot"));
        push("UNINSTALL_APP", "{\"pkgId\":\"com.example.app\"}");
        assertEquals("com.example.app", app.getPackageManager().getPackageInstaller().getAllSessions().get(0).getAppPackageName());
        push("REMOVE_ACCOUNT_BY_TYPE", "com.example.account");
        assertEquals(0, accounts.getAccountsByType("com.example.account").length);
    }

    @Test
    public void commandsOnSamsungGoThroughKnox() throws Exception {
        ShadowBuild.setManufacturer("samsung");
        PolicyFactoryMediator mediator = PolicyFactoryMediator.Companion.instance();
        EnterpriseDeviceManager knox = EnterpriseDeviceManager.getInstance(app);
        String pin = "com.ralravel.android"; // the stored licence's field3, its kiosk PIN
        assertEquals(0, mediator.startKiosk(null, pin));
        assertTrue(mediator.getLockTaskStatus());
        RestrictionPolicy restrictions = knox.getRestrictionPolicy();
        restrictions.allowSettingsChanges(false);
        restrictions.allowWallpaperChange(false);
        mediator.processUnlock(null, "0000");
        assertTrue(mediator.getLockTaskStatus());
        assertFalse(restrictions.settingsChangesAllowed); // a refused unlock relaxes nothing
        push("UNLOCK_DEVICE", null);
        assertFalse(mediator.getLockTaskStatus());
        assertTrue(restrictions.settingsChangesAllowed);
        assertTrue(restrictions.wallpaperChangeAllowed);
        push("LOCK_DEVICE", null);
        assertTrue(app.getSystemService(KeyguardManager.class).isDeviceLocked());
        push("WIPE_DEVICE", null);
        assertEquals(Arrays.asList(3, 1), knox.getDeviceSecurityPolicy().wipes); // the full wipe, then the internal one
        push("RESTART_DEVICE", null);
        assertEquals(Arrays.asList("admin"), knox.getPasswordPolicy().reboots);
        push("POWER_OFF_DEVICE", null);
        assertEquals(1, CustomDeviceManager.getInstance().getSystemManager().powerOffs);
        push("UNINSTALL_APP", "{\"pkgId\":\"com.example.app\"}");
        assertEquals(Arrays.asList("com.example.app"), knox.getApplicationPolicy().uninstalled);
        push("FORCE_STOP_APP", "{\"appId\":\"com.example.app\"}");
        await(() -> knox.getApplicationPolicy().stopped.contains("com.example.app"));
        push("REMOVE_ACCOUNT_BY_TYPE", "com.example.account");
        assertEquals(Arrays.asList("com.example.account"), knox.getDeviceAccountPolicy().removedAccountTypes);
    }

    @Test
    public void deactivatingPollOpensProductDeactivated() throws Exception {
        PolicyUpdateManager.Companion.imposeUpdatedPolicy(poll("\"shouldDeactivateProduct\":true"));
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ProductDeactivatedActivity.class.getName(), started.getComponent().getClassName());
        Robolectric.buildActivity(ProductDeactivatedActivity.class, started).setup();
        assertTrue(SharedPreferenceHelper.INSTANCE.defaultPrefs(app).getBoolean("IS_CURRENTLY_LICENSE_INACTIVE", false));
    }

    /** Fires the time fence alarm the agent scheduled with this type, as the alarm manager does. */
    private void alarm(String type) throws Exception {
        for (ShadowAlarmManager.ScheduledAlarm scheduled : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            if (type.equals(shadowOf(scheduled.operation).getSavedIntent().getStringExtra("alarm_type"))) scheduled.operation.send();
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void timeFenceSuspendsItsAppsAndBlocksScreenCaptureBetweenItsAlarms() throws Exception {
        server.give("timeFences", "[{\"id\":\"TF1\",\"allowScreenCapture\":false,"
                + "\"installAppsDisabled\":true,\"appList\":[{\"appID\":\"com.wetalk.android\",\"disable\":true}]}]");
        deviceService();
        ProductPollResultsModel poll = poll("\"allowScreenCapture\":true,\"enableLiveView\":false,\"personaAppList\":[],"
                + "\"timeFencePolicyConfigs\":{\"id\":\"TF1\",\"enable\":true,\"startTime\":0,\"endTime\":1439}");
        // what the poll worker does with a poll result
        ActivationManager.Companion.updateLicenseWithProductPollRes(poll);
        ProductPollResultsManager.Companion.getInstance().savePollResults(poll);
        impose(poll);
        new TimeFencePolicyController().readTimeFencePolicy("TF1");
        await(() -> TimeFencePolicyRepository.Companion.getTimeFencePolicy() != null);
        UserManager users = app.getSystemService(UserManager.class);
        assertFalse(dpm.isPackageSuspended(admin, "com.wetalk.android"));
        assertFalse(dpm.getScreenCaptureDisabled(admin)); // the poll allows it

        alarm("time_fence_start_alarm");
        assertTrue(dpm.isPackageSuspended(admin, "com.wetalk.android"));
        assertTrue(users.hasUserRestriction(UserManager.DISALLOW_INSTALL_APPS));
        assertTrue(dpm.getScreenCaptureDisabled(admin));

        dpm.setAutoTimeRequired(admin, false);
        alarm("time_fence_end_alarm");
        assertFalse(dpm.isPackageSuspended(admin, "com.wetalk.android"));
        await(() -> dpm.getAutoTimeRequired()); // the stored policy, imposed again
        assertFalse(users.hasUserRestriction(UserManager.DISALLOW_INSTALL_APPS));
        assertFalse(dpm.getScreenCaptureDisabled(admin));
    }

    /**
     * An LG device with the LG helper installed and device admin, its real service answering the agent's bind in a
     * process of its own; the agent started without Splash, so its first LG call binds the gate.
     */
    private LGMDMDevicePolicyManager lgDevice() throws Exception {
        ShadowBuild.setManufacturer("LGE");
        Field helperProcess = WELGGATEManager.class.getDeclaredField("ourInstance");
        helperProcess.setAccessible(true);
        helperProcess.set(null, null);
        Intent gate = new Intent("service.lghelper").setPackage("com.ralravel.android.lghelper");
        LgMdmHelperService helper = Robolectric.buildService(LgMdmHelperService.class, gate).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(gate,
                new ComponentName("com.ralravel.android.lghelper", LgMdmHelperService.class.getName()), helper.onBind(gate));
        shadowOf(dpm).setActiveAdmin(lgAdmin);
        PolicyFactoryMediator.Companion.instance().allowFOTAUpdates(true);
        ShadowLooper.idleMainLooper();
        assertTrue(LGGateManager.Companion.getInstance().isServiceRunning());
        Field device = LGMDMManager.class.getDeclaredField("devicePolicyManager");
        device.setAccessible(true);
        return (LGMDMDevicePolicyManager) device.get(LGMDMManager.getInstance());
    }

    @Test
    public void pollPolicyOnLgGoesThroughTheGateToTheLgHelper() throws Exception {
        lgDevice();
        impose(poll(POLICY + ",\"usbFileTransferDisabled\":true,\"outgoingCallsDisabled\":true,\"allowFOTAUpdates\":false,"
                + "\"shouldBlockYoutube\":true,\"shouldBlockAndroidMarket\":false,\"shouldBlockVoiceDialer\":true"));
        LGMDMManager lg = LGMDMManager.getInstance();
        assertFalse(lg.getAllowSpecificApplication(lgAdmin, LGMDMManager.ApplicationType.YOUTUBE));
        assertTrue(lg.getAllowSpecificApplication(lgAdmin, LGMDMManager.ApplicationType.ANDROIDMARKET));
        assertFalse(lg.getAllowSpecificApplication(lgAdmin, LGMDMManager.ApplicationType.VOICEDIALER));
        assertFalse(lg.getAllowSendingSms(lgAdmin));
        assertFalse(lg.getAllowUsb(lgAdmin));
        assertTrue(lg.getEnforceEmergencyCallOnly(lgAdmin));
        assertFalse(lg.getAllowOSUpdate(lgAdmin));
        assertTrue(app.getSystemService(UserManager.class).hasUserRestriction(UserManager.DISALLOW_ADD_USER));
        assertEquals(60000, dpm.getMaximumTimeToLock(admin));
    }

    @Test
    public void commandsOnLgGoThroughTheGate() throws Exception {
        LGMDMDevicePolicyManager lg = lgDevice();
        push("RESTART_DEVICE", null);
        assertEquals(1, lg.asked("devicePowerOff"));
        push("POWER_OFF_DEVICE", null);
        assertEquals(0, lg.asked("devicePowerOff"));
        push("WIPE_DEVICE", null);
        assertEquals(DevicePolicyManager.WIPE_RESET_PROTECTION_DATA, lg.asked("wipeData"));
        push("FORCE_STOP_APP", "{\"appId\":\"com.example.app\"}");
        await(() -> "com.example.app".equals(lg.asked("stopApplication")));
        PolicyFactoryMediator mediator = PolicyFactoryMediator.Companion.instance();
        Activity persona = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(1, mediator.startKiosk(persona, "1234")); // LG reports 1 whatever happened
        assertTrue(mediator.getLockTaskStatus());
    }

    private List<String> installedCertificates() {
        return SharedPreferenceHelper.INSTANCE.getArrayPrefs("installed_certificates", app);
    }
}
