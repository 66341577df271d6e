package com.ralravel.android.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.ralravel.android.api.requests.FirebaseAuthTokenModel
import com.ralravel.android.api.results.LocationTrackResponse
import com.ralravel.android.database.daos.AlertEventDao
import com.ralravel.android.database.daos.AppShortcutInfoDao
import com.ralravel.android.database.daos.CustomCrashModelDao
import com.ralravel.android.database.daos.DataUsageConfigModelDao
import com.ralravel.android.database.daos.DataUsageStatusDao
import com.ralravel.android.database.daos.DisabledAppsDao
import com.ralravel.android.database.daos.FirebaseAuthTokenDao
import com.ralravel.android.database.daos.LicensePersistedModelDao
import com.ralravel.android.database.daos.LicenseResponseModelDao
import com.ralravel.android.database.daos.LicenseResponseOldModelDao
import com.ralravel.android.database.daos.LocationTrackConfigDao
import com.ralravel.android.database.daos.LocationTrackDao
import com.ralravel.android.database.daos.NotificationModeolDao
import com.ralravel.android.database.daos.ProductPollResultsDao
import com.ralravel.android.database.daos.TimeFencePolicyDao
import com.ralravel.android.database.daos.WEGSharedDataDAO

/**
 * The app's Room database, version 32. Its implementation is RalraVelRoomDatabase_Impl; the
 * migrations up to this version are in RalraVelApplication. The LocationTrack table has no DAO:
 * locationTrackDao works on LocationTrackResponse.
 */
@Database(
    entities = [LicenceResponseModel::class, LicensePersistModel::class, CustomCrashModel::class,
        DataUsageStatus::class, ProductPollResultsModel::class, WEGSecuredSharedDataModel::class,
        FirebaseAuthTokenModel::class, LocationTrackConfig::class, LocationTrack::class, DisabledApps::class,
        LicenseResponseOld::class, TimeFencePolicy::class, DataUsageConfigModel::class, AlertEvent::class,
        NotificationsModel::class, LocationTrackResponse::class, AppShortcut::class],
    version = 32, exportSchema = false
)
/**
 * Changing an entity's columns needs a higher version number and a migration to it, because Room
 * checks the schema identity on open. exportSchema = false means no schema file is written to
 * check migrations against.
 */
abstract class RalraVelRoomDatabase : RoomDatabase() {
    abstract fun licenseResponseDao(): LicenseResponseModelDao
    abstract fun licensepersistDao(): LicensePersistedModelDao
    abstract fun customCrashDao(): CustomCrashModelDao
    abstract fun dataUsageStatusDao(): DataUsageStatusDao
    abstract fun productPollResultsDao(): ProductPollResultsDao
    abstract fun wegSecureSharedDataDAO(): WEGSharedDataDAO
    abstract fun firebaseAuthTokenDao(): FirebaseAuthTokenDao
    abstract fun locationTrackConfigDao(): LocationTrackConfigDao
    /**
     * The DAO works on LocationTrackResponse rows, so the LocationTrack table is only created,
     * never read or written through it.
     */
    abstract fun locationTrackDao(): LocationTrackDao
    abstract fun disabledAppsDao(): DisabledAppsDao
    abstract fun licenseResponseOldDao(): LicenseResponseOldModelDao
    abstract fun timeFencePolicyDao(): TimeFencePolicyDao
    abstract fun alertConfigsDao(): DataUsageConfigModelDao
    abstract fun alertEventDao(): AlertEventDao
    abstract fun notificationDao(): NotificationModeolDao
    abstract fun appshortcutInfo(): AppShortcutInfoDao
}
