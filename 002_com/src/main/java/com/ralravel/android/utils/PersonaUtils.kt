/*
 * Builds the persona's app list and keeps the installed apps in step with the licence returned by
 * ActivationManager. processNonFilteredInstallationCheck runs filterAppList2 on a background
 * thread. That method turns the licence's persona app list and Play apps into PInfo entries, each
 * with a download state, icon and launch data taken from install status and from APK files on
 * disk, and the list is posted as an UpdateNotifyModel. doVersionCheck goes through
 * checkAppVersions, which uninstalls blacklisted apps, compares version codes and hands downloads
 * to startAppDownload. handlePersonaName and handlePersonaURL store a changed value in shared
 * preferences and announce it on the event bus; the class keeps no state besides its log tag.
 */
package com.ralravel.android.utils

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils

import com.ralravel.android.R
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.managers.ActivationManager
import com.ralravel.android.models.AppInfoModel
import com.ralravel.android.models.EMMPlayAppsModel
import com.ralravel.android.models.PInfo
import com.ralravel.android.models.UpdateNotifyModel
import com.ralravel.android.policyfactory.PolicyFactoryMediator

import java.io.File

import org.jetbrains.anko.doAsync

class PersonaUtils {

    companion object {
        /**
         * Fully qualified class name, used as the tag on every log line written from here.
         */
        private val logTag = PersonaUtils::class.java.name
    }

    /**
     * Hands one app to the installation helper for download. className is passed through
     * unchanged, and the work only logs and delegates without deciding anything itself.
     */
    private fun startAppDownload(downloadAppInfo: AppInfoModel, className: String) {
        WELogger.infoLog(logTag, "downloadAPK() :: Installing app " + downloadAppInfo.appID)
        ActivationManager.licence()
        if (!downloadAppInfo.playstoreApp) {
            WELogger.infoLog(logTag, "downloadAPK() :: " + downloadAppInfo.appID + " download is in progress")
        }
        WeInstallationHelper.getInstance().downloadPersonaApp(downloadAppInfo, className)
    }

    /**
     * Public entry point for the version check. It adds nothing to checkAppVersions, so callers
     * get the same behaviour: no network means nothing happens, and errors are logged rather than
     * thrown.
     */
    fun doVersionCheck(className: String) = checkAppVersions(className)

    //Filter all the apps as per the policy list return filtered list
    private fun filterAppList2(appInfoList: List<AppInfoModel>, playApps: List<EMMPlayAppsModel>?): ArrayList<PInfo> {
        // Holds the icon picked in a branch until it is copied into pinfo. It keeps its value
        // across loop iterations, so each branch that uses it assigns it first.
        var currentIcon: Drawable? = null
        val thirdPartyApps = ArrayList<PInfo>()
        val packageManager = RalraVelApplication.context.packageManager
        // May be null. In that case the download branch below is skipped, and a non-installed app
        // that has a URL falls through to the final else, which only sets the unknown icon.
        val apkDirPath: String? = RalraVelFileUtils.getAppInstallationDir()
        // The licence is read once for the whole list, and its product flags decide which of the
        // three fixed app IDs below are left out of the result.
        val licenceModel = ActivationManager.licence()
        try {
            for (info1 in appInfoList) {

                val appId = info1.appID
                // Disable webox app flow
                if (appId == "com.webox.android" && licenceModel?.productInfo?.weBoxDisabled == true) {
                    continue
                }
                // Disable we talk app flow
                if (appId == "com.wetalk.android" && licenceModel?.productInfo?.weTalkDisabled == true) {
                    continue
                }
                // Disable wesupport app flow
                if (appId == "com.wesupport.android" && licenceModel?.productInfo?.weSupportDisabled == true) {
                    continue
                }
                val appName = info1.appName
                val appURL = info1.urlToDownload
                val isPlaystore = info1.playstoreApp
                // Install status comes from the policy layer rather than from packageManager, and
                // it decides which of the four branches below builds the entry.
                val appInstalled = PolicyFactoryMediator.instance().isApplicationInstalled(info1.appID)


                val pinfo = PInfo()

                // These defaults come from the server model. The installed branch overwrites pname
                // and appName with values read from the device.
                pinfo.pname = appId
                pinfo.appName = appName
                pinfo.actualSize = info1.apkSize
                pinfo.serverAppVersion = info1.appVersion

                WELogger.infoLog(logTag, "filterAppList() ::  " + String.format("AppId : %s,  \n AppInstalled ? : %b \n, isPlayStore : %b, \n Install Dir : %s \n , URL : %s \n",
                        appId, appInstalled, isPlaystore, apkDirPath, appURL))


                //App is not installed and has a download URL
                if (!appInstalled && apkDirPath != null && !TextUtils.isEmpty(appURL) && !isPlaystore) {
                    WELogger.infoLog(logTag, "filterAppList() :: Third party app $appId")
                    // The directory and the file name from the URL are joined with no separator,
                    // so the directory string has to end with one for the existing file to be
                    // found.
                    var apkFilePath: String? = String.format("%s%s", apkDirPath, RalraVelUtils.getAppNameFromURL(appURL))
                    if (apkFilePath != null) {
                        val apkFileToInstall = File(apkFilePath)
                        WELogger.infoLog(logTag, "filterAppList() :: APK FIle path ::  $apkFilePath")
                        if (apkFileToInstall.exists()) {
                            pinfo.storedLocationOnDevice = apkFilePath
                            //check for full apk
                            if (apkFileToInstall.length() == pinfo.actualSize) {
                                //Means its full APK
                                WELogger.infoLog(logTag, "filterAppList() :: App exist in APK dir and full apk is downloaded $appName")
                                pinfo.downloadState = "Downloaded"
                                currentIcon = RalraVelApplication.context.resources.getDrawable(R.drawable.downloaded, null)

                            } else {
                                WELogger.infoLog(logTag, "filterAppList() :: App exist in APK dir but incomplete download$appName")
                                pinfo.downloadState = "Downloading..."
                                currentIcon = RalraVelApplication.context.resources.getDrawable(R.drawable.downloading, null)

                            }
                        } else {
                            WELogger.infoLog(logTag, "filterAppList() :: App does not exist in APK dir $appName")
                            pinfo.downloadState = "Downloading..."
                            currentIcon = RalraVelApplication.context.resources.getDrawable(R.drawable.downloading, null)
                        }

                        pinfo.icon = currentIcon

                    }
                } else if (!appInstalled && TextUtils.isEmpty(appURL) && !isPlaystore) {
                    //Special case or DPC case where Systems apps will be disabled and and in accessible , we treat them as a un-known apps

                    WELogger.infoLog(logTag, "filterAppList() :: Special case or DPC case where Systems apps will be disabled and and in accessible , we treat them as a un-known apps ")
                    pinfo.downloadState = "Unknown"
                    currentIcon = RalraVelApplication.context.resources.getDrawable(R.drawable.unknown_state, null)
                    pinfo.icon = currentIcon

                } else if (appInstalled ||appURL == null && !isPlaystore) {
                    WELogger.infoLog(logTag, "filterAppList() :: App is Already installed lets build intent  ")
                    try {
                        // Both lookups throw NameNotFoundException when the package is missing on
                        // the device, and the catch below then marks the entry "Unknown" instead
                        // of dropping it.
                        val p = packageManager.getPackageInfo(appId, PackageManager.GET_ACTIVITIES)
                        val appInfo = packageManager.getApplicationInfo(appId, PackageManager.GET_META_DATA)

                        pinfo.pname = p?.packageName
                        // The launcher package and activity come from the server model, while
                        // launcherIntent is resolved by the system. getLaunchIntentForPackage
                        // returns null when the package has no launcher activity.
                        pinfo.launcherIntentPkg = info1.launcherIntentPkg
                        pinfo.launcherIntentActivity = info1.launcherIntentActivity

                        pinfo.launcherIntent = packageManager.getLaunchIntentForPackage(p!!.packageName)
                        // The label and icon are taken from the installed app, so they replace the
                        // server-supplied name set earlier.
                        pinfo.appName = appInfo.loadLabel(RalraVelApplication.context.packageManager).toString()

                        pinfo.icon = appInfo.loadIcon(RalraVelApplication.context.packageManager)

                        // From Android P on, versionCode is deprecated in favour of
                        // longVersionCode. toInt() keeps only the low 32 bits of that value.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            pinfo.versionCode = p.longVersionCode.toInt()
                        } else {
                            pinfo.versionCode = p.versionCode
                        }

                        pinfo.versionName = p.versionName
                        pinfo.downloadState = "Installed_already"

                    } catch (e1: PackageManager.NameNotFoundException) {
                        e1.printStackTrace()
                        pinfo.icon = RalraVelApplication.context.resources.getDrawable(R.drawable.unknown_state, null)
                        pinfo.downloadState = "Unknown"
                    }
                } else {
                    // Reached for Play-flagged apps in this list that are not installed, and for a
                    // missing APK directory. These entries get only the unknown icon and keep no
                    // download state.
                    WELogger.infoLog(logTag, "filterAppList() :: Something went wrong  while processing Apps")
                    currentIcon = RalraVelApplication.context.resources.getDrawable(R.drawable.unknown_state, null)
                    pinfo.icon = currentIcon

                }
                // Every entry that passed the licence filter is added, whatever branch built it,
                // so the list keeps the server order.
                thirdPartyApps.add(pinfo)

            }

            //Processing playStore Apps now

            if (playApps != null) {
                WELogger.infoLog(logTag, "filterAppList() :: Its a play store app")
                val playAppLicenceModel = ActivationManager.licence()
                for (playStoreApp in playApps) {
                    // Entries with a null or empty appId are skipped and produce no PInfo.
                    if (!TextUtils.isEmpty(playStoreApp.appId)) {
                        try {
                            // The package name is everything after the first colon. For example,
                            // "abc:com.example.app" gives "com.example.app". With no colon,
                            // indexOf returns -1, +1 makes it 0, and the whole string is used.
                            val appID = playStoreApp.appId!!.substring(playStoreApp.appId!!.indexOf(":") + 1)

                            WELogger.infoLog(logTag, "filterAppList() :: Its a play store app :: appID : $appID")
                            val appInstalled = PolicyFactoryMediator.instance().isApplicationInstalled(appID)
                            val pInfo = PInfo()

                            if (!appInstalled) {
                                pInfo.pname = appID // use app package name
                                pInfo.appName = playStoreApp.appName
                                // Not-installed Play apps show the Play icon and a blank state
                                // rather than one of the download labels, and isPlayStoreApp marks
                                // them for the UI.
                                pInfo.icon = RalraVelApplication.context.resources.getDrawable(R.drawable.playstore_icon, null)
                                pInfo.downloadState = ""
                                pInfo.isPlayStoreApp = true
                                if (!appInstalled) {
                                    val autoInstallMode: String? = playAppLicenceModel?.productInfo?.autoInstallMode
                                    // Only the exact, case-sensitive value "forceAutoInstall"
                                    // requests an install. The raw appId, colon prefix included,
                                    // is passed on. Any other mode, or a null licence, calls
                                    // updateEMMDevice instead.
                                    if ("forceAutoInstall" == autoInstallMode) {
                                        WELogger.infoLog(AppUtils.TAG, "filterPlayApplicationsForPersona() :: App is not installed, lets start installation process")
                                        AppUtils.installReqForPlayApps(playStoreApp.appId)
                                    } else {
                                        AppUtils.updateEMMDevice()
                                    }
                                } else {
                                    WELogger.infoLog(AppUtils.TAG, "filterPlayApplicationsForPersona() :: app is already installed, don't have to download the APK. : $appID")
                                }
                            } else {
                                // Here the app is installed, so the entry is built from device
                                // data just like an installed persona app. The lookup can still
                                // throw, and the catch below then skips this one app.
                                val p = packageManager.getPackageInfo(appID, PackageManager.GET_ACTIVITIES)
                                val appInfo = packageManager.getApplicationInfo(appID, PackageManager.GET_META_DATA)
                                pInfo.pname = p?.packageName
                                pInfo.launcherIntent = packageManager.getLaunchIntentForPackage(p!!.packageName)
                                pInfo.appName = appInfo.loadLabel(RalraVelApplication.context.packageManager).toString()
                                pInfo.icon = appInfo.loadIcon(RalraVelApplication.context.packageManager)
                                pInfo.downloadState = "Installed_already"

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    pInfo.versionCode = p.longVersionCode.toInt()
                                } else {
                                    pInfo.versionCode = p.versionCode
                                }
                                pInfo.versionName = p.versionName
                                pInfo.isPlayStoreApp = true
                            }
                            thirdPartyApps.add(pInfo)
                        } catch (e: Exception) {
                            WELogger.errorLog(logTag, "filterAppList() :: Exception in filterAppList ", e)
                            e.printStackTrace()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            WELogger.errorLog(logTag, "filterAppList() :: Exception in filterAppList ", e)
            e.printStackTrace()

        }
        return thirdPartyApps
    }

    /**
     * Runs only when the device is online. The !! on the licence and on personaAppList throws when
     * either is missing, and the catch below logs that and ends the check quietly.
     */
    private fun checkAppVersions(className: String) {
        try {
            val licenceModel = ActivationManager.licence()
            WELogger.infoLog(logTag, "internalVersionCheck() :: Processing appVersion check")
            val personaAppList = licenceModel!!.productInfo.personaAppList!!
            if (NetworkConnectionUtil.isConnectedToNetwork(RalraVelApplication.context)) {
                for (appInfoModel in personaAppList) {
                    val appId = appInfoModel.appID
                    val type = appInfoModel.type
                    WELogger.infoLog(logTag, "internalVersionCheck() :: App ID " + appId + ", Type of app ::  " + type)
                    if (appId != null) {
                        WELogger.infoLog(logTag, "internalVersionCheck() :: AppID is not Null, check whether app is installed or not")
                        val isInstalled = PolicyFactoryMediator.instance().isApplicationInstalled(appId)
                        WELogger.infoLog(logTag, "internalVersionCheck() :: is " + appId + "Installed ? " + isInstalled)
                        // Installed apps are either removed (black_list) or checked for an update.
                        // Apps that are not installed may only be downloaded.
                        if (isInstalled) {
                            // The type match ignores case, and the call below asks the policy
                            // layer to uninstall the app, passing false as its second argument.
                            if (type.equals("black_list", ignoreCase = true)) {
                                WELogger.infoLog(logTag, "internalVersionCheck() :: App is blacklisted, lets process further")
                                if (!type.equals("system_app_black_list", ignoreCase = true)){
                                    PolicyFactoryMediator.instance().unInstallApplication(appId, false)
                                }else{
                                    WELogger.infoLog(logTag, "internalVersionCheck() :: Its a system app cannot un install, lets disable from Persona")
                                }
                            } else {
                            WELogger.infoLog(logTag, "internalVersionCheck() :: App $appId installed lets check the installed appVersion and server appVersion")
                            // The version name and the version code are read through two different
                            // helpers, one on AppUtils and one on RalraVelUtils.
                            val installedAppVersion = AppUtils.getAppVersionByPkgName(appInfoModel.appID)
                            val appVersionFromServer = appInfoModel.appVersion
                            val installedAppVersionCode = RalraVelUtils.getAppVersionCodeById(appInfoModel.appID)
                            val appVersionCodeFromServer = appInfoModel.versionCode
                            WELogger.infoLog(logTag, "internalVersionCheck() :: Installed appVersion on device " + installedAppVersion + ", Server appVersion : " + appVersionFromServer +
                                    ", installedAppVersionCode : " + installedAppVersionCode + ",   Server appVersion code : " + appVersionCodeFromServer)

                            // An update needs both codes to be non-zero, the server code to be
                            // higher, and the names to differ, ignoring case. For example, server
                            // 42 "2.1" against installed 40 "2.0" updates. Server 0, or installed
                            // 42 against server 42, does not.
                            if (appVersionCodeFromServer != 0 && installedAppVersionCode != 0 && appVersionCodeFromServer > installedAppVersionCode && !installedAppVersion.equals(appVersionFromServer, ignoreCase = true)) {
                                WELogger.infoLog(logTag, "internalVersionCheck() :: On device appVersion and server appVersion are different, lets update")
                                // Play apps with a URL are only logged here and get no download.
                                // Only non-Play apps with a URL reach startAppDownload.
                                if (!TextUtils.isEmpty(appInfoModel.urlToDownload) && appInfoModel.playstoreApp) {
                                    WELogger.infoLog(logTag, "internalVersionCheck() :: its a playstore app")
                                } else if (!TextUtils.isEmpty(appInfoModel.urlToDownload)) {
                                    WELogger.infoLog(logTag, " internalVersionCheck() :: App :: Download URL :: " + appInfoModel.urlToDownload + " Version to install :: " + appInfoModel.appVersion)
                                    startAppDownload(appInfoModel, className)
                                } else {
                                    WELogger.infoLog(logTag, " internalVersionCheck() :: App :: " + appId + "  could be System app or URL/Version is Null ")
                                }
                            } else {
                                WELogger.infoLog(logTag, "internalVersionCheck() :: Server appVersion and on device appVersion are same or installed appVersion code is greater than server appVersion no need to update.")
                            }
                            }
                        } else {
                            WELogger.infoLog(logTag, "internalVersionCheck() :: app is not available, lets try to download")
                            // A missing app is downloaded only when it has a URL, is typed
                            // white_list (case ignored) and is not a Play app. Every other
                            // combination is only logged.
                            if (!TextUtils.isEmpty(appInfoModel.urlToDownload) && type.equals("white_list", ignoreCase = true) && !appInfoModel.playstoreApp) {
                                WELogger.infoLog(logTag, " internalVersionCheck() :: App :: Download URL :: " + appInfoModel.urlToDownload + " Version to install :: " + appInfoModel.appVersion + ", app is Whitelisted lets try to download")
                                startAppDownload(appInfoModel, className)
                            } else {
                                WELogger.infoLog(logTag, " internalVersionCheck() :: App :: " + appId + "  could be System app or URL/Version is Null ")
                            }
                        }

                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            WELogger.errorLog(logTag, "internalVersionCheck() :: Error while doing exception :: $ex")
        }
    }

    /**
     * Compares ignoring case, so "Sales" and "sales" count as the same name and nothing is posted
     * or stored.
     */
    fun handlePersonaName(newPersonaName: String) {
        val prefs = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)
        // If nothing is stored yet, the built-in default name is used as the old value, so a first
        // call with that same default does nothing.
        val oldPersonaName = prefs.getString("persona_name_url", "RalraVel Persona") as String
        WELogger.infoLog(logTag, "handlePersonaName() :: Old Persona Name : $oldPersonaName, New persona name : $newPersonaName")
        if (!newPersonaName.equals(oldPersonaName, ignoreCase = true)) {
            WELogger.infoLog(logTag, "handlePersonaName() :: Persona name is changed : $newPersonaName")
            // The raw name string is posted as the event, and it is posted before the new value is
            // saved in preferences.
            EventBus.getInstance().post(newPersonaName)
            SharedPreferenceHelper.set(SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context), "persona_name_url", newPersonaName)
        } else {
            WELogger.infoLog(logTag, "handlePersonaName() :: Persona name is same noting to change")
        }
    }

    /**
     * Works the same way as handlePersonaName, but for the persona image URL under its own key,
     * again comparing ignoring case.
     */
    fun handlePersonaURL(newPersonaURL: String) {
        val prefs1 = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)
        val oldPersonaName = prefs1.getString("persona_image_url", "http://assets.example/persona/ic_persona.png") as String
        WELogger.infoLog(logTag, "handlePersonaURL() :: Old Persona URL : $oldPersonaName, New persona URL name : $newPersonaURL")
        if (!newPersonaURL.equals(oldPersonaName, ignoreCase = true)) {
            WELogger.infoLog(logTag, "handlePersonaURL() :: Persona URL is changed  : $newPersonaURL")
            // Listeners get the new URL string itself as the event. Any subscriber listening for
            // strings also receives the name events posted by handlePersonaName.
            EventBus.getInstance().post(newPersonaURL)
            SharedPreferenceHelper.set(SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context), "persona_image_url", newPersonaURL)
        } else {
            WELogger.infoLog(logTag, "handlePersonaURL() :: Persona URL is same noting to change")
        }
    }


    //Populate the list with non-filtered apps and this will fetch all the non filtered data and UI event will be posted as UpdateNotifyModel
    fun processNonFilteredInstallationCheck() {

        try {
            // Anko's doAsync runs the block on a background thread, which fits the package lookups
            // and file checks in filterAppList2. The surrounding try only covers scheduling the
            // work.
            doAsync {
                var filteredList: ArrayList<PInfo>? = null
                val licenceModel = ActivationManager.licence()
                if (licenceModel != null) {
                    WELogger.infoLog(logTag, "processNonFilteredInstallationCheck() :: Processing filtered list is done !")

                    // When personaAppList is null, the explicit NullPointerException ends the
                    // block and no UpdateNotifyModel is posted. A null emmPlayApps just skips the
                    // Play section.
                    filteredList = filterAppList2(licenceModel.productInfo.personaAppList
                            ?: throw NullPointerException(), licenceModel.productInfo.emmPlayApps)

                    val updateNotifyModel = UpdateNotifyModel()
                    // "UpdateUI" together with isFilteredHideList = false tells subscribers that
                    // this is the full list and nothing is hidden.
                    updateNotifyModel.updateStatus = "UpdateUI"
                    updateNotifyModel.isFilteredHideList = false
                    updateNotifyModel.pkgInfoList = filteredList

                    EventBus.getInstance().post(updateNotifyModel)


                } else {
                    WELogger.infoLog(logTag, "processNonFilteredInstallationCheck() :: Filtered app list results are null")
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            WELogger.errorLog(logTag, "processNonFilteredInstallationCheck() :: Exception " + ex.toString())

        }

    }

}
