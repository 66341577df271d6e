package com.ralravel.android;

import android.content.Context;

import com.ralravel.android.application.RalraVelApplication;
import com.ralravel.android.database.LicenceResponseModel;
import com.ralravel.android.database.LicensePersistModel;
import com.ralravel.android.database.RalraVelRoomDatabase;
import com.ralravel.android.database.repositories.LicenseRepository;
import com.ralravel.android.managers.ActivationManager;
import com.ralravel.android.managers.DownloadGateManager;
import com.ralravel.android.managers.LGGateManager;
import com.ralravel.android.permissions.utils.MarshmallowPermissionUtils;
import com.ralravel.android.utils.CommonJsonBuilder;
import com.ralravel.server.StandInServer;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.Properties;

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
        return new StandInServer(URI.create(settings.getProperty("server_url")).getPort());
    }

    /** Robolectric keeps the agent's singletons across tests in one process; a real start has them fresh. */
    public static void freshProcess() throws Exception {
        Field cache = ActivationManager.class.getDeclaredField("cachedLicence");
        cache.setAccessible(true);
        cache.set(null, null);
        RalraVelRoomDatabase db = RalraVelApplication.Companion.getDatabase();
        LicenseRepository.Companion.setLicenseResponseModelDao(db.licenseResponseDao());
        LicenseRepository.Companion.setLicensePersistedModelDao(db.licensepersistDao());
        Field asked = MarshmallowPermissionUtils.class.getDeclaredField("notificationServiceCheckCount");
        asked.setAccessible(true);
        asked.setInt(null, 0);
        DownloadGateManager.Companion.setDownloadGateManager(null);
        LGGateManager.Companion.setLgGateManager(null);
    }

    /** Stores a licence as activation leaves it: the licence from the server's JSON ... */
    public static void storeLicence(String type, boolean deactivated) {
        ActivationManager.Companion.saveLicence(CommonJsonBuilder.INSTANCE.getEntityForJson("{\"policyID\":\"P1\","
                + "\"requestId\":\"R1\",\"type\":\"" + type + "\",\"productInfo\":{\"isPersonaBasedProvision\":true,"
                + "\"field3\":\"com.ralravel.android\",\"settingsList\":[],\"personaAppList\":[],"
                + "\"shouldDeactivateProduct\":" + deactivated + "}}", LicenceResponseModel.class));
    }

    /** ... then its activation flag (saved in the background, so wait until it reads back). */
    public static void storeActivated(String type, boolean deactivated) throws InterruptedException {
        storeLicence(type, deactivated);
        LicensePersistModel persist = new LicensePersistModel();
        persist.isActivationSuccess = true;
        ActivationManager.Companion.saveLicensePersistModel(persist);
        for (int i = 0; i < 100 && ActivationManager.Companion.persistenceModel() == null; i++) Thread.sleep(20);
    }
}
