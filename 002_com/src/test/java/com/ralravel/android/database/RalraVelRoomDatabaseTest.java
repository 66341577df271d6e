package com.ralravel.android.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ralravel.android.AgentTestSupport;
import com.ralravel.android.activities.WorkManagedDashboardActivity;
import com.ralravel.android.application.RalraVelApplication;
import com.ralravel.android.database.providers.WEGContentProvider;
import com.ralravel.android.database.repositories.LicenseOldRepository;
import com.ralravel.android.database.repositories.WEGSecureDataShareRepo;
import com.ralravel.android.managers.ActivationManager;
import com.ralravel.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class RalraVelRoomDatabaseTest {
    /**
     * Room writes quoted table names in ALTER and DROP but unquoted ones in CREATE; these patterns
     * follow that.
     */
    private static final Pattern ADD = Pattern.compile("ALTER TABLE '(\\w+)' ADD COLUMN (\\w+).*");
    private static final Pattern CREATE = Pattern.compile("CREATE TABLE IF NOT EXISTS (\\w+).*");
    private static final Pattern DROP = Pattern.compile("DROP TABLE '(\\w+)'");
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void freshProcess() throws Exception {
        AgentTestSupport.freshProcess();
        server = AgentTestSupport.startServer();
    }

    @After
    public void stop() {
        server.close();
    }

    /** The statements of one migration, as it runs them. */
    private static List<String> statements(Migration migration) {
        List<String> sql = new ArrayList<>();
        // The proxy records every execSQL string and executes nothing. Every other call returns
        // null, so only migrations that just execute SQL can be read this way.
        migration.migrate((SupportSQLiteDatabase) Proxy.newProxyInstance(Migration.class.getClassLoader(),
                new Class<?>[]{SupportSQLiteDatabase.class}, (proxy, method, args) -> {
                    if (method.getName().equals("execSQL")) sql.add((String) args[0]);
                    return null;
                }));
        return sql;
    }

    /**
     * Leaves the agent's database file as the given version had it, with the rows stored now: the migrations that
     * Room runs from that version to 32 (the furthest step first, as Room picks them) are undone, last one first.
     */
    private void installedAt(int version) throws Exception {
        List<Migration> given = new ArrayList<>();
        // The migrations are whatever public getters on RalraVelApplication return a Migration.
        for (Method getter : RalraVelApplication.class.getMethods()) {
            if (getter.getReturnType() == Migration.class) given.add((Migration) getter.invoke(app));
        }
        List<Migration> chain = new ArrayList<>();
        // From each version the longest step is taken; a migration must start at every version on
        // the way, or next is null. Each step is added at the front, so undoing runs the last step
        // first.
        for (int at = version; at < 32; ) {
            Migration next = null;
            for (Migration m : given) if (m.startVersion == at && (next == null || m.endVersion > next.endVersion)) next = m;
            chain.add(0, next);
            at = next.endVersion;
        }
        // The licence's shared data is written last, in the background: the file is taken once it is there.
        AgentTestSupport.await(() -> !WEGSecureDataShareRepo.Companion.getInstance().getSharedModel().isEmpty());
        // Room's handle is closed so that it does not hold the file while it is rewritten
        // directly.
        RalraVelApplication.Companion.getDatabase().close();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("RalraVel_database").getPath(), null, 0);
        for (Migration migration : chain) {
            List<String> sql = statements(migration);
            List<String> created = new ArrayList<>(), dropped = new ArrayList<>();
            for (String s : sql) {
                Matcher c = CREATE.matcher(s), d = DROP.matcher(s);
                if (c.matches()) created.add(c.group(1));
                if (d.matches()) dropped.add(d.group(1));
            }
            // Statements are undone in reverse order. ADD COLUMN becomes DROP COLUMN. A created
            // table is dropped, and a dropped table comes back with a single id column. A table
            // both dropped and created in one migration is left as it is.
            for (int i = sql.size() - 1; i >= 0; i--) {
                Matcher a = ADD.matcher(sql.get(i)), c = CREATE.matcher(sql.get(i)), d = DROP.matcher(sql.get(i));
                if (a.matches()) db.execSQL("ALTER TABLE " + a.group(1) + " DROP COLUMN " + a.group(2));
                else if (c.matches() && !dropped.contains(c.group(1))) db.execSQL("DROP TABLE IF EXISTS " + c.group(1));
                else if (d.matches() && !created.contains(d.group(1))) db.execSQL("CREATE TABLE " + d.group(1) + " (id TEXT)");
            }
        }
        // With the old user_version, Room runs the whole chain on the next open.
        db.setVersion(version);
        db.close();
    }

    /** Starts the agent again over the installed file, as a new process would, and reads its licence back. */
    private void assertOpensAt32WithRowsKept() throws Exception {
        // Reopening the database runs the migrations on the rewritten file.
        app.onCreate();
        AgentTestSupport.freshProcess();
        LicenceResponseModel licence = ActivationManager.Companion.licence();
        assertEquals("P1", licence.getPolicyID());
        assertEquals("com.ralravel.android", licence.getProductInfo().getField3());
        assertTrue(ActivationManager.Companion.persistenceModel().isActivationSuccess);
        assertEquals(32, RalraVelApplication.Companion.getDatabase().getOpenHelper().getWritableDatabase().getVersion());
    }

    @Test
    public void databaseFromVersion31OpensAt32() throws Exception {
        AgentTestSupport.storeActivated("ANDROID_KIOSK", false);
        installedAt(31);
        assertOpensAt32WithRowsKept();
    }

    @Test
    public void databaseFromVersion10OpensAt32() throws Exception {
        AgentTestSupport.storeActivated("ANDROID_KIOSK", false);
        installedAt(10);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("RalraVel_database").getPath(), null, 0);
        // A version-10 file has to hold PendingEvent before the agent upgrades it.
        try (Cursor pending = db.rawQuery("SELECT name FROM sqlite_master WHERE name = 'PendingEvent'", null)) {
            assertEquals(1, pending.getCount());
        }
        db.close();
        assertOpensAt32WithRowsKept();
    }

    @Test
    public void newLicenceArchivesTheOldOneAndSharesItsDataWithCompanions() throws Exception {
        AgentTestSupport.storeActivated("ANDROID_WM", false);
        ActivationManager.Companion.saveLicence(AgentTestSupport.licence("{\"policyID\":\"P2\",\"version\":7,"
                + "\"requestId\":\"R2\",\"type\":\"ANDROID_WM\",\"productInfo\":{\"activationCode\":\"AC2\","
                + "\"productActivationCode\":\"PAC2\",\"settingsList\":[],\"personaAppList\":[]}}"));
        // The old licence is archived in the background, so this waits for it.
        AgentTestSupport.await(() -> !LicenseOldRepository.Companion.getLicense().isEmpty());
        assertEquals("P1", LicenseOldRepository.Companion.getLicense().get(0).getPolicyID());

        // After the dashboard comes up, the shared row is expected to become P2.
        Robolectric.buildActivity(WorkManagedDashboardActivity.class).setup();
        String[] shared = null;
        // Up to 100 reads, 20 ms apart. Each read runs on a thread of its own, off the main
        // thread, like a binder call.
        for (int i = 0; i < 100 && (shared == null || !shared[0].equals("P2")); i++) {
            Thread.sleep(20);
            shared = Executors.newSingleThreadExecutor().submit(this::readAsCompanion).get();
        }
        assertEquals(List.of("P2", "7", "PAC2"), List.of(shared));
    }

    /** A companion's query, which reaches the provider on a binder thread: policy, version, PAC of the first row. */
    private String[] readAsCompanion() {
        try (Cursor shared = app.getContentResolver().query(WEGContentProvider.Companion.getCONTENT_URI(),
                null, null, null, null)) {
            // Returns null when the provider has no row yet, so the loop keeps waiting.
            if (!shared.moveToFirst()) return null;
            // Every column is read as a string, so version 7 comes back as "7".
            return new String[]{shared.getString(shared.getColumnIndexOrThrow("policyID")),
                    shared.getString(shared.getColumnIndexOrThrow("policyVersion")),
                    shared.getString(shared.getColumnIndexOrThrow("PAC"))};
        }
    }
}
