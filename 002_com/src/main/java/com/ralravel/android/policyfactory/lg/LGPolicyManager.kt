/*
 * Wraps a policy service reached through LGGateManager, with one method per device restriction, so
 * callers can toggle radios, bars, app installs, kiosk mode and power without handling the
 * connection. Most methods take the same path: ask isDeviceAdminActive, fetch the manager
 * singleton and its service reference again, check isServiceRunning, then forward the argument to
 * a service method of the same or a close name. When a check fails, the call is dropped after an
 * info log. An exception inside the try block is logged as an error and the method returns its
 * default (false, 0 or nothing), so a Boolean false can mean refused, skipped or failed. A smaller
 * group skips the admin check and tests only isServiceRunning, and starKiosk and stopKiosk let
 * RemoteException reach the caller. Apart from the singleton reference, connection state lives in
 * LGGateManager and is read fresh on every call.
 */
package com.ralravel.android.policyfactory.lg

import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.Intent
import android.os.RemoteException
import android.util.Log
import com.ralravel.android.ILGGateInterface
import com.ralravel.android.R
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.managers.LGGateManager
import com.ralravel.android.utils.WELogger

/**
 * Declares no fields of its own, and every property is computed by a getter, so any two instances
 * answer the same way.
 */
class LGPolicyManager {
    companion object {
        /**
         * Public and mutable, so any code can read, replace or clear it; getInstance builds a new
         * object the next time it finds null here.
         */
        var mInstance: LGPolicyManager? = null

        /**
         * Creates the instance on the first call and returns that same object on later calls, as
         * long as nothing resets mInstance.
         */
        fun getInstance(): LGPolicyManager {
            if (mInstance == null) {
                mInstance = LGPolicyManager()
            }
            return mInstance!!
        }

        /**
         * Resolves to the simple class name and serves as the log tag for every WELogger and Log
         * call in this class.
         */
        val TAG: String = LGPolicyManager::class.java.simpleName
    }

    /**
     * Forwards the path and storage flag unchanged to the service and returns the service's
     * answer. False also comes back when the admin check fails, the service is not running or the
     * call throws, so false alone does not show whether an install was attempted. The path is not
     * checked on this side.
     */
    fun installApplication(path: String, isOnExtSDCard: Boolean): Boolean {
        var isAppInstalled = false
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()

                // Checked again after the admin check, even though isDeviceAdminActive can only
                // return true while the service runs; if this now reports false, the install is
                // skipped with no log line and false is returned.
                if (mInstanceGateManager.isServiceRunning()) {
                    isAppInstalled =
                        mLgService!!.installApplication(path, isOnExtSDCard)
                }
            } else {
                WELogger.infoLog(TAG, "installApplication() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(
                TAG,
                "installApplication() :: exception while installing app :: $exception"
            )
        }
        // Still false unless the service call completed and reported success.
        return isAppInstalled
    }


    /**
     * Accepts either a bare package name or an identifier carrying an app: prefix, and returns the
     * service's result with the same false-on-skip behaviour as installApplication.
     */
    fun unInstallApp(packageName: String): Boolean {
        var isUninstalled = false
        // Item: app:com.google.android.apps.plus
        // com.google.android.apps.plus

        var appIdentifier: String = packageName
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    // Example: "app:com.example.mail" contains "app:", splits on ":" into ["app",
                    // "com.example.mail"], and element 1 becomes the package. The test is
                    // contains, not startsWith, so "myapp:x" also matches and yields "x".
                    if (appIdentifier.contains("app:")) {
                        val packageArr = appIdentifier.split(":")
                        if (packageArr.isNotEmpty() && packageArr.size >= 2) {
                            // Element 1 is the text between the first and second colon; for
                            // "app:a:b" only "a" is kept and the rest is dropped.
                            appIdentifier = packageArr[1]
                        }
                    }

                    // A name without the prefix reaches the service exactly as given.
                    isUninstalled = mLgService!!.unInstallApp(appIdentifier)
                }
            } else {
                WELogger.infoLog(TAG, "unInstallApp() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(
                TAG,
                "unInstallApp() :: exception while un-installing app :: $exception"
            )
        }
        return isUninstalled
    }


    /**
     * This is the gate for most policy calls in this class. It returns false when the service is
     * not running or the query throws; without a connection it starts one (as starKiosk does), so
     * the calls after it reach the helper once bound.
     */
    fun isDeviceAdminActive(): Boolean {
        try {
            val mInstanceGateManager = LGGateManager.getInstance()
            val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
            if (mInstanceGateManager.isServiceRunning()) {
                // The answer comes entirely from the service and no copy is kept here, so every
                // gated method repeats this query on each call.
                return mLgService!!.isDeviceAdminActive()
            }
            mInstanceGateManager.initConnection()
        } catch (exception: Exception) {
            WELogger.errorLog(
                TAG,
                "isDeviceAdminActive() :: exception while isDeviceAdminActive :: $exception"
            )
        }
        // Because the gated methods call this first, a method called while the connection is down
        // only logs and does nothing; the caller has to repeat it once LGGateManager reports the
        // service as running.
        return false
    }

    /**
     * Not behind the admin check: it asks the service directly whenever it runs, and otherwise
     * returns false without starting a connection.
     */
    fun isDeviceOwnerProvisioned(): Boolean {
        var isDeviceOwner = false
        try {
            val mInstanceGateManager = LGGateManager.getInstance()
            val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
            if (mInstanceGateManager.isServiceRunning()) {
                isDeviceOwner = mLgService!!.isDeviceOwnerProvisioned()
            }
            // Logged on every call, including the false produced when the service is not running,
            // so this line is the only trace of that case.
            WELogger.infoLog(TAG, "isDeviceOwnerProvisioned() :: $isDeviceOwner")
        } catch (exception: Exception) {
            WELogger.errorLog(
                TAG,
                "isDeviceOwnerProvisioned() :: exception while isDeviceOwnerProvisioned app :: $exception"
            )
        }
        return isDeviceOwner
    }


    /**
     * Passes enableAPMode straight through; nothing is returned, so the caller learns of a skip or
     * a failure only from the log.
     */
    fun allowAirPlaneMode(enableAPMode: Boolean) {
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()

                if (mInstanceGateManager.isServiceRunning()) {
                    mLgService!!.allowAirPlaneMode(enableAPMode)
                }
            } else {
                WELogger.infoLog(TAG, "allowAirPlaneMode() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(
                TAG,
                "isDeviceOwnerProvisioned() :: exception while allowAirPlaneMode :: $exception"
            )
        }
    }

    /**
     * Forwards enableAndroidBeam unchanged behind the admin and service checks, with no result
     * returned.
     */
    fun allowAndroidBeam(enableAndroidBeam: Boolean) {
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    mLgService!!.allowAndroidBeam(enableAndroidBeam)
                }
            } else {
                WELogger.infoLog(TAG, "allowAndroidBeam() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(
                TAG,
                "isDeviceOwnerProvisioned() :: exception while allowAndroidBeam:: $exception"
            )
        }
    }

    /**
     * Setter counterpart of the allowBluetooth property below; Kotlin tells them apart by call
     * syntax, so allowBluetooth(true) sets the value and allowBluetooth without parentheses reads
     * it.
     */
    fun allowBluetooth(allowBluetooth: Boolean) {
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    mLgService!!.allowBluetooth(allowBluetooth)
                }
            } else {
                WELogger.infoLog(TAG, "allowBluetooth() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(TAG, "allowBluetooth: $exception")
        }
    }

    /**
     * Computed on every read, not cached: each access runs the admin check and a service query,
     * and falls back to false when either is unavailable or throws.
     */
    val allowBluetooth: Boolean
        get() {
            var isBluetoothAllowed = false
            try {
                if (isDeviceAdminActive()) {
                    val mInstanceGateManager = LGGateManager.getInstance()
                    val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                    // Unlike the other getters, this one tests the reference for null, so a
                    // missing reference yields false without passing through the exception
                    // handler.
                    if (mInstanceGateManager.isServiceRunning() && mLgService != null) {
                        isBluetoothAllowed = mLgService.allowBluetooth
                    }
                } else {
                    WELogger.infoLog(TAG, "getAllowBluetooth() :: Device admin is not active ")
                }
            } catch (exception: Exception) {
                WELogger.errorLog(TAG, "getAllowBluetooth: $exception")
            }
            return isBluetoothAllowed
        }

    /**
     * Forwards enableBrowser unchanged behind the usual checks; no result is reported back to the
     * caller.
     */
    fun allowBrowser(enableBrowser: Boolean) {
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    mLgService!!.allowBrowser(enableBrowser)
                }
            } else {
                WELogger.infoLog(TAG, "allowBrowser() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(
                TAG,
                "allowBrowser() :: exception while allowBrowser :: $exception"
            )
        }
    }

    /**
     * Forwards allowRoaming to the service's allowCallingRoaming, which is a separate service
     * method from the one allowDataRoaming below reaches.
     */
    fun allowCallingRoaming(allowRoaming: Boolean) {
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()

                if (mInstanceGateManager.isServiceRunning()) {
                    mLgService!!.allowCallingRoaming(allowRoaming)
                }
            } else {
                WELogger.infoLog(TAG, "allowGPSOnOff() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(
                TAG,
                "allowGPSOnOff() :: exception while allowGPSOnOff :: $exception"
            )
        }
    }

    /**
     * enableDataRoaming keeps the allow sense; true is passed as true, with no inversion on this
     * side.
     */
    fun allowDataRoaming(enableDataRoaming: Boolean) {
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    mLgService!!.allowDataRoaming(enableDataRoaming)
                }
            } else {
                WELogger.infoLog(TAG, "allowBrowser() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(
                TAG,
                "allowDataRoaming() :: exception while allowDataRoaming   :: $exception"
            )
        }
    }

    /**
     * Forwards shouldAllowDevMode unchanged. Unlike setAllowUSBDebugging further down, this method
     * goes through the admin check first.
     */
    fun allowDevMode(shouldAllowDevMode: Boolean) {
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    mLgService!!.allowDevMode(shouldAllowDevMode)
                }
            } else {
                WELogger.infoLog(TAG, "allowDevMode() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(
                TAG,
                "allowDevMode() :: exception while allowDevMode :: $exception"
            )
        }
    }

    /**
     * Forwards allowDOPViaADB unchanged behind the admin check; nothing is returned, so the effect
     * can only be confirmed through the service.
     */
    fun allowDeviceOwnerProvisionViaADB(allowDOPViaADB: Boolean) {
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    mLgService!!.allowDeviceOwnerProvisionViaADB(allowDOPViaADB)
                }
            } else {
                WELogger.infoLog(
                    TAG,
                    "allowDeviceOwnerProvisionViaADB() :: Device admin is not active "
                )
            }
        } catch (exception: Exception) {
            WELogger.errorLog(
                TAG,
                "allowDeviceOwnerProvisionViaADB() :: exception while allowDeviceOwnerProvisionViaADB :: $exception"
            )
        }
    }

    /**
     * Returns the service's answer from allowGPS. False also results from a failed admin check, a
     * stopped service or a caught exception.
     */
    fun allowGPS(allowGPS: Boolean): Boolean {
        var isAllowGps = false

        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    isAllowGps = mLgService!!.allowGPS(allowGPS)
                }
            } else {
                WELogger.infoLog(
                    TAG,
                    "allowDeviceOwnerProvisionViaADB() :: Device admin is not active "
                )
            }
        } catch (exception: Exception) {
            WELogger.errorLog(
                TAG,
                "allowDeviceOwnerProvisionViaADB() :: exception while allowDeviceOwnerProvisionViaADB :: $exception"
            )
        }
        return isAllowGps
    }

    /**
     * Same shape as allowGPS but reaches the service's allowGPSOnOff; the two exist side by side
     * and neither calls the other.
     */
    fun allowGPSOnOff(shouldAllowGPS: Boolean): Boolean {
        var isGPSOnOffAllowed = false
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    isGPSOnOffAllowed =
                        mLgService!!.allowGPSOnOff(shouldAllowGPS)
                }
            } else {
                WELogger.infoLog(TAG, "allowGPSOnOff() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(
                TAG,
                "allowGPSOnOff() :: exception while allowGPSOnOff :: $exception"
            )
        }
        return isGPSOnOffAllowed
    }

    /**
     * Forwards allowMockLocation unchanged behind the admin and service checks.
     */
    fun allowMockLocation(allowMockLocation: Boolean) {
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    mLgService!!.allowMockLocation(allowMockLocation)
                }
            } else {
                WELogger.infoLog(TAG, "allowMockLocation() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(
                TAG,
                "allowMockLocation() :: exception while allowMockLocation :: $exception"
            )
        }
    }

    /**
     * Forwards the allow flag unchanged to the service's allowMultiWindow; a failure is logged
     * with the bare exception text.
     */
    fun allowMultiWindow(allow: Boolean) {
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    mLgService!!.allowMultiWindow(allow)
                }
            } else {
                WELogger.infoLog(TAG, "allowMultiWindow() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(TAG, "allowMultiWindow: $exception")
        }
    }

    /**
     * Setter paired with the allowNFC property below, which reads the value back through the
     * service.
     */
    fun allowNFC(allowNFC: Boolean) {
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    mLgService!!.allowNFC(allowNFC)
                }
            } else {
                WELogger.infoLog(TAG, "allowNFC() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(TAG, "allowNFC() :: exception while allowNFC:: $exception")
        }
    }

    /**
     * showNavBar keeps the allow sense: true is passed as true to the service's
     * allowNavBarVisible.
     */
    fun allowNavBarVisible(showNavBar: Boolean) {
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    mLgService!!.allowNavBarVisible(showNavBar)
                }
            } else {
                WELogger.infoLog(TAG, "allowNavBarVisible() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(
                TAG,
                "allowNavBarVisible() :: exception while allowNavBarVisible :: $exception"
            )
        }
    }

    /**
     * Reaches the service's allowOSUpdate. setAllowOSUpdtae further down reaches a different
     * service method, and the allowOSUpdate property reads a value back.
     */
    fun allowOSUpdate(allowOSUpdate: Boolean) {
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    mLgService!!.allowOSUpdate(allowOSUpdate)
                }
            } else {
                WELogger.infoLog(TAG, "allowOSUpdate() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(
                TAG,
                "allowOSUpdate() :: exception while allowOSUpdate :: $exception"
            )
        }
    }

    /**
     * Forwards allowPowerOff behind the admin check; powerOffDevice below skips that check.
     */
    fun allowPowerOff(allowPowerOff: Boolean) {
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    mLgService!!.allowPowerOff(allowPowerOff)
                }
            } else {
                WELogger.infoLog(TAG, "allowPowerOff() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(
                TAG,
                "allowPowerOff() :: exception while allowPowerOff :: $exception"
            )
        }
    }

    /**
     * The public name differs from the service method: the flag goes unchanged to
     * setAllowScreenCaptureWithoutADB.
     */
    fun allowScreenCapture(allowScreenCapture: Boolean) {
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    mLgService!!.setAllowScreenCaptureWithoutADB(allowScreenCapture)
                }
            } else {
                WELogger.infoLog(TAG, "allowScreenCapture() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(
                TAG,
                "allowScreenCapture() :: exception while allowScreenCapture :: $exception"
            )
        }
    }

    /**
     * Keeps the allow sense, while disableSMS below takes the opposite sense and reaches a
     * different service method; neither one flips the flag here.
     */
    fun allowSendingSMS(allowSendingSMS: Boolean) {
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    mLgService!!.allowSendingSMS(allowSendingSMS)
                }
            } else {
                WELogger.infoLog(TAG, "allowSendingSMS() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(
                TAG,
                "allowSendingSMS() :: exception while allowSendingSMS :: $exception"
            )
        }
    }

    /**
     * Forwards shouldAllowSettingsChange unchanged; a failure is logged with the bare exception
     * text only.
     */
    fun allowSettingsChange(shouldAllowSettingsChange: Boolean) {
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    mLgService!!.allowSettingsChange(shouldAllowSettingsChange)
                }
            } else {
                WELogger.infoLog(TAG, "allowScreenCapture() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(TAG, "allowSettingsChange:$exception")
        }
    }

    /**
     * Forwards allowStatusBarExp to the service's allowStatusBarExpansion behind the admin check.
     */
    fun allowStatusBarExpansion(allowStatusBarExp: Boolean) {
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    mLgService!!.allowStatusBarExpansion(allowStatusBarExp)
                }
            } else {
                WELogger.infoLog(TAG, "allowStatusBarExpansion() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(
                TAG,
                "allowStatusBarExpansion() :: exception while allowStatusBarExpansion :: $exception"
            )
        }
    }


    /**
     * Reaches allowStatusBarVisible with the caller's flag. showStatusBar further down calls the
     * same service method with true but without the admin check.
     */
    fun allowStatusBarVisible(allow: Boolean) {
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    mLgService!!.allowStatusBarVisible(allow)
                }
            } else {
                WELogger.infoLog(TAG, "allowStatusBarExpansion() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(
                TAG,
                "allowStatusBarExpansion() :: exception while allowStatusBarExpansion :: $exception"
            )
        }
    }

    /**
     * Forwards allowToChange unchanged behind the admin and service checks.
     */
    fun allowWallpaperToChange(allowToChange: Boolean) {
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    mLgService!!.allowWallpaperToChange(allowToChange)
                }
            } else {
                WELogger.infoLog(TAG, "allowScreenCapture() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(TAG, "allowWallpaperToChange: $exception")
        }
    }

    /**
     * Setter paired with the allowWifi property, which reads the value back through the service.
     */
    fun allowWifi(allowWifi: Boolean) {
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    mLgService!!.allowWifi(allowWifi)
                }
            } else {
                WELogger.infoLog(TAG, "allowWifi() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(TAG, "allowWifi: $exception")
        }
    }

    /**
     * Not behind the admin check and takes no argument; it runs only while the service is running
     * and does not start a connection itself.
     */
    fun clearGlobalProxies() {
        try {
            val mInstanceGateManager = LGGateManager.getInstance()
            val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
            if (mInstanceGateManager.isServiceRunning()) {
                mLgService!!.clearGlobalProxies()
            }
        } catch (exception: Exception) {
            WELogger.errorLog(TAG, "Exception : clearGlobalProxies()  :  $exception")
        }
    }

    /**
     * The flag keeps the disable sense: true is passed as true to the service's
     * disableFactoryReset.
     */
    fun disableFactoryReset(disableFactoryReset: Boolean) {
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    mLgService!!.disableFactoryReset(disableFactoryReset)
                }
            } else {
                WELogger.infoLog(TAG, "disableFactoryReset() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(
                TAG,
                "disableFactoryReset() :: exception while allowDeviceOwnerProvisionViaADB :: $exception"
            )
        }
    }

    /**
     * Passes disable unchanged to the service's disableSMS, which takes the opposite sense to
     * allowSendingSMS.
     */
    fun disableSMS(disable: Boolean) {
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    mLgService!!.disableSMS(disable)
                }
            } else {
                WELogger.infoLog(TAG, "allowSendingSMS() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(
                TAG,
                "allowSendingSMS() :: exception while allowSendingSMS :: $exception"
            )
        }
    }

    /**
     * Takes no argument, so it can only enable; no matching disable call exists in this class.
     */
    fun enableRecentAppsButton() {
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    mLgService!!.enableRecentAppsButton()
                }
            } else {
                WELogger.infoLog(TAG, "resetPassword() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(TAG, "resetPassword: $exception")
        }
    }

    /**
     * Evaluated on each access through the admin check. It returns false when the check fails or
     * the service is down, or when the !! on a null reference throws a NullPointerException that
     * the catch below absorbs.
     */
    val allowLocation: Boolean
        get() {
            var isLocationAllowed = false
            try {
                if (isDeviceAdminActive()) {
                    val mInstanceGateManager = LGGateManager.getInstance()
                    val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                    if (mInstanceGateManager.isServiceRunning()) {
                        isLocationAllowed = mLgService!!.allowLocation
                    }
                } else {
                    WELogger.infoLog(TAG, "getAllowLocation() :: Device admin is not active ")
                }
            } catch (exception: Exception) {
                WELogger.errorLog(TAG, "getAllowLocation: $exception")
            }
            return isLocationAllowed
        }

    /**
     * Getter twin of allowNFC(Boolean); Kotlin resolves allowNFC without parentheses to this
     * property.
     */
    val allowNFC: Boolean
        get() {
            var isNFCAllowed = false
            try {
                if (isDeviceAdminActive()) {
                    val mInstanceGateManager = LGGateManager.getInstance()
                    val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                    if (mInstanceGateManager.isServiceRunning()) {
                        isNFCAllowed = mLgService!!.allowNFC
                    }
                } else {
                    WELogger.infoLog(TAG, "getAllowNFC() :: Device admin is not active ")
                }
            } catch (exception: Exception) {
                WELogger.errorLog(TAG, "getAllowNFC: $exception")
            }
            return isNFCAllowed
        }

    /**
     * Reads through the service's allowOSUpdate property, not through setAllowOSUpdtae.
     */
    val allowOSUpdate: Boolean
        get() {
            var isOSUpgradeAllowed = false
            try {
                if (isDeviceAdminActive()) {
                    val mInstanceGateManager = LGGateManager.getInstance()
                    val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                    if (mInstanceGateManager.isServiceRunning()) {
                        isOSUpgradeAllowed =
                            mLgService!!.allowOSUpdate
                    }
                } else {
                    WELogger.infoLog(TAG, "getAllowOSUpdate() :: Device admin is not active ")
                }
            } catch (exception: Exception) {
                WELogger.errorLog(
                    TAG,
                    "getAllowOSUpdate() :: exception while getAllowOSUpdate :: $exception"
                )
            }
            return isOSUpgradeAllowed
        }

    /**
     * Getter twin of allowWifi(Boolean), evaluated anew on every access and false on any failure.
     */
    val allowWifi: Boolean
        get() {
            var isWifiAllowed = false
            try {
                if (isDeviceAdminActive()) {
                    val mInstanceGateManager = LGGateManager.getInstance()
                    val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                    if (mInstanceGateManager.isServiceRunning()) {
                        isWifiAllowed = mLgService!!.allowWifi
                    }
                } else {
                    WELogger.infoLog(TAG, "getAllowWifi() :: Device admin is not active ")
                }
            } catch (exception: Exception) {
                WELogger.errorLog(TAG, "getAllowWifi: $exception")
            }
            return isWifiAllowed
        }

    /**
     * Reads the kiosk state from the service on each access. It does not track what starKiosk or
     * stopKiosk last did here, so it reflects only the service's view.
     */
    val kioskModeStatus: Boolean
        get() {
            var isKioskModeEnabled = false
            try {
                if (isDeviceAdminActive()) {
                    val mInstanceGateManager = LGGateManager.getInstance()
                    val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                    if (mInstanceGateManager.isServiceRunning()) {
                        isKioskModeEnabled = mLgService!!.kioskModeStatus
                    }
                } else {
                    WELogger.infoLog(TAG, "enableAdmin() :: Device admin is not active ")
                }
            } catch (exception: Exception) {
                WELogger.errorLog(TAG, "getKioskModeStatus() :: $exception")
            }
            return isKioskModeEnabled
        }

    /**
     * Unlike most methods here, the try wraps only the service call and catches only
     * RemoteException, so any other exception thrown by that call reaches the caller.
     */
    fun getLGMDMVersion(): String? {
        if (isDeviceAdminActive()) {
            val mInstanceGateManager = LGGateManager.getInstance()
            val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
            if (mInstanceGateManager.isServiceRunning()) {
                try {
                    // When the reference is null, the safe call gives null and toString turns it
                    // into the four-letter text "null", so the caller gets that string rather than
                    // a null return.
                    return mLgService?.getLGMDMVersion().toString()
                } catch (e: RemoteException) {
                    e.printStackTrace()
                    WELogger.infoLog(TAG, "getLGMDMVersion() :: LG Service is not running " + e.message)
                    return null
                }
            }
        } else {
            WELogger.infoLog(TAG, "getLGMDMVersion() :: Device admin is not active ")
        }
        // Reached when the admin check fails or the service is not running, so null stands for
        // both cases.
        return null
    }

    /**
     * Maps to the service's setEnforceKeepScreenTurnedOn. It is not behind the admin check, so it
     * depends on isServiceRunning alone.
     */
    fun keepDeviceScreenOn(allow: Boolean) {
        try {
            val mInstanceGateManager = LGGateManager.getInstance()
            val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
            if (mInstanceGateManager.isServiceRunning()) {
                mLgService!!.setEnforceKeepScreenTurnedOn(allow)
            }
        } catch (exception: Exception) {
            WELogger.errorLog(TAG, "Exception : setAllowUSBDebugging()  :  $exception")
        }
    }

    /**
     * The disable flag goes unchanged to setEnforceEmergencyCallOnly: true is passed as true, and
     * the call skips the admin check.
     */
    fun outgoingCallsDisabled(disable: Boolean) {
        try {
            val mInstanceGateManager = LGGateManager.getInstance()
            val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
            if (mInstanceGateManager.isServiceRunning()) {
                mLgService!!.setEnforceEmergencyCallOnly(disable)
            }
        } catch (exception: Exception) {
            WELogger.errorLog(TAG, "Exception : setAllowUSBDebugging()  :  $exception")
        }
    }

    /**
     * Skips the admin check like keepDeviceScreenOn; it acts at once when the service is running,
     * does nothing otherwise, and returns no status.
     */
    fun powerOffDevice() {
        try {
            val mInstanceGateManager = LGGateManager.getInstance()
            val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
            if (mInstanceGateManager.isServiceRunning()) {
                mLgService!!.powerOffDevice()
            }
        } catch (exception: Exception) {
            WELogger.errorLog(TAG, "Exception : setAllowUSBDebugging()  :  $exception")
        }
    }

    fun removeRecentTasks(exclList: List<String>) {
        try {
            if (!isDeviceAdminActive()) {
                WELogger.infoLog(TAG, "resetPassword() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(TAG, "resetPassword: $exception")
        }
    }

    /**
     * Forwards the passcode text unchanged; no length or format check happens here, and nothing is
     * returned.
     */
    fun resetPasscode(password: String) {
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    mLgService!!.resetPasscode(password)
                }
            } else {
                WELogger.infoLog(TAG, "resetPassword() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(TAG, "resetPassword: $exception")
        }
    }

    /**
     * Behind the admin check, unlike powerOffDevice; if the service is not running, the restart is
     * skipped after no log line.
     */
    fun restartDevice() {
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    mLgService!!.restartDevice()
                }
            } else {
                WELogger.infoLog(TAG, "restartDevice() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(
                TAG,
                "restartDevice() :: exception while restartDevice :: $exception"
            )
        }
    }

    /**
     * Does not touch the service. It only broadcasts the unlock state through the application
     * context, so it works even while the connection is down. Receivers read the boolean under the
     * extra key set below.
     */
    fun sendUnlockEvent(isUnlocked: Boolean) {
        val intent = Intent("com.ralravel.android.UNLOCK_STATUS_ACTION")
        intent.putExtra("is_ralravel_unlocked_extra", isUnlocked)
        RalraVelApplication.context.sendBroadcast(intent)
    }

    /**
     * Forwards allowHomeButtonAction unchanged behind the admin and service checks.
     */
    fun setAllowHomeButtonAction(allowHomeButtonAction: Boolean) {
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    mLgService!!.setAllowHomeButtonAction(allowHomeButtonAction)
                }
            } else {
                WELogger.infoLog(TAG, "setAllowHomeButtonAction() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(TAG, "setAllowHomeButtonAction() :: exception while allowDeviceOwnerProvisionViaADB :: $exception")
        }
    }

    /**
     * Returns the service's result for locking down to the given package and activity, with the
     * three arguments passed in the same order. False also comes from a failed admin check, a
     * stopped service or a caught exception.
     */
    fun setAllowLockdownApps(isContinuousRunning: Boolean, packageName: String, activityName: String): Boolean {
        var isAppLocked = false
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    isAppLocked = mLgService!!.setAllowLockdownApps(isContinuousRunning,packageName,activityName)
                }
            } else {
                WELogger.infoLog(TAG, "allowGPSOnOff() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(TAG, "allowGPSOnOff() :: exception while allowGPSOnOff :: $exception")
        }
        return isAppLocked
    }

    /**
     * Reaches the service's setAllowOSUpdtae, spelled as it stands, which is a different method
     * from the one allowOSUpdate(Boolean) reaches.
     */
    fun setAllowOSUpdtae(allow: Boolean) {
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    mLgService!!.setAllowOSUpdtae(allow)
                }
            } else {
                WELogger.infoLog(TAG, "setAllowOSUpdtae() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(TAG, "setAllowOSUpdtae() :: exception while setAllowOSUpdtae :: $exception")
        }
    }

    /**
     * Skips the admin check and tests only isServiceRunning, so it acts even when
     * isDeviceAdminActive would report false.
     */
    fun setAllowUSBDebugging(allow: Boolean) {
        try {
            val mInstanceGateManager = LGGateManager.getInstance()
            val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
            if (mInstanceGateManager.isServiceRunning()) {
                mLgService!!.setAllowUSBDebugging(allow)
            }
        } catch (exception: Exception) {
            WELogger.errorLog(TAG, "Exception : setAllowUSBDebugging()  :  $exception")
        }
    }

    /**
     * Forwards allow unchanged behind the admin check, and catches and logs any exception.
     */
    fun setAllowUninstallApplication(allow: Boolean) {
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    mLgService!!.setAllowUninstallApplication(allow)
                }
            } else {
                WELogger.infoLog(TAG, "setAllowUninstallApplication() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(TAG, "setAllowUninstallApplication() :: exception while setAllowUninstallApp :: $exception")
        }

    }

    /**
     * Skips the admin check like setAllowUSBDebugging; the flag goes through unchanged.
     */
    fun setAllowUnknownSourceInstallation(allow: Boolean) {
        try {
            val mInstanceGateManager = LGGateManager.getInstance()
            val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
            if (mInstanceGateManager.isServiceRunning()) {
                mLgService!!.setAllowUnknownSourceInstallation(allow)
            }
        } catch (exception: Exception) {
            WELogger.errorLog(TAG, "Exception : setAllowUnknownSourceInstallation()  :  $exception")
        }
    }

    /**
     * Takes the allow sense from the caller and turns it into the block sense the service method
     * expects.
     */
    fun setBlockAndroidMarketStatus(allow: Boolean) {
        try {
            if (isDeviceAdminActive()) {
                WELogger.infoLog(TAG, "setBlockAndroidMarketStatus() :: Should block android market ? ${!allow}")
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    // Example: allow = true sends false (do not block), and allow = false sends
                    // true. The log line above prints the same inverted value.
                    mLgService!!.setBlockAndroidMarketStatus(!allow)
                }
            } else {
                WELogger.infoLog(TAG, "setBlockAndroidMarketStatus() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(TAG, "setBlockAndroidMarketStatus() :: exception while setBlockAndroidMarketStatus :: $exception")
        }
    }

    /**
     * The block flag is passed on unchanged, unlike setBlockAndroidMarketStatus, which takes
     * whether to allow.
     */
    fun setBlockVoiceDialer(block: Boolean) {
        try {
            if (isDeviceAdminActive()) {
                WELogger.infoLog(TAG, "setBlockVoiceDialer() :: Should block dialer  ? $block")
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    mLgService!!.setBlockVoiceDialer(block)
                }
            } else {
                WELogger.infoLog(TAG, "setBlockVoiceDialer() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(TAG, "setBlockVoiceDialer() :: exception while setBlockVoiceDialer :: $exception")
        }
    }

    /**
     * shouldDisableYoutube is already in the block sense and passes unchanged, like
     * setBlockVoiceDialer and unlike setBlockAndroidMarketStatus.
     */
    fun setBlockYouTubeStatus(shouldDisableYoutube: Boolean) {
        try {
            if (isDeviceAdminActive()) {
                WELogger.infoLog(TAG, "setBlockYouTubeStatus() :: Should block youtube ? $shouldDisableYoutube")
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    mLgService!!.setBlockYouTubeStatus(shouldDisableYoutube)
                }
            } else {
                WELogger.infoLog(TAG, "setBlockYouTubeStatus() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(TAG, "setBlockYouTubeStatus() :: exception while setBlockYouTubeStatus :: $exception")
        }
    }

    /**
     * Takes no arguments, so the choice of home activity is left to the service.
     */
    fun setHomeActivity() {
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    mLgService!!.setHomeActivity()
                }
            } else {
                WELogger.infoLog(TAG, "setHomeActivity() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(TAG, "setHomeActivity() :: exception while setHomeActivity :: $exception")
        }
    }

    /**
     * Both values pass unchanged; warn is a Long with no range or unit check on this side.
     */
    fun setMobileDUAlert(enforce: Boolean, warn: Long) {
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    mLgService!!.setMobileDUAlert(enforce, warn)
                }
            } else {
                WELogger.infoLog(TAG, "allowStatusBarExpansion() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(TAG, "allowStatusBarExpansion() :: exception while allowStatusBarExpansion :: $exception")
        }
    }

    /**
     * Forwards enableRotation unchanged behind the admin and service checks.
     */
    fun setRotationState(enableRotation: Boolean) {
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    mLgService!!.setRotationState(enableRotation)
                }
            } else {
                WELogger.infoLog(TAG, "setRotationState() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            // Failures here go to android.util.Log at warning level instead of through WELogger.
            Log.w(TAG, "Exception: setRotationState$exception")
        }
    }

    /**
     * Skips the admin check and always asks for a visible status bar through
     * allowStatusBarVisible(true). It returns 0 whether the call ran, was skipped or threw.
     */
    fun showStatusBar(): Int {
        try {
            val mInstanceGateManager = LGGateManager.getInstance()
            val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
            if (mInstanceGateManager.isServiceRunning()) {
                mLgService!!.allowStatusBarVisible(true)
            }
        } catch (exception: Exception) {
            WELogger.errorLog(TAG, "Exception : setAllowUSBDebugging()  :  $exception")
        }
        return 0
    }

    /**
     * RemoteException is not caught here and reaches the caller. A null activityInstance or
     * service reference can throw instead of returning a status. The returned 1 does not depend on
     * what enableKioskMode reported; that value is only logged.
     */
    @Throws(RemoteException::class)
    fun starKiosk(activityInstance: Activity?, passCode: String): Int {
        val mInstanceGateManager = LGGateManager.getInstance()
        val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
        // When the service is already running, kiosk mode is enabled directly. Otherwise the
        // connection is started first, and the call goes through the reference read after
        // initConnection, and is skipped while that reference is still null.
        val isKioskModeEnabled = if (mInstanceGateManager.isServiceRunning()) {
            mLgService!!.enableKioskMode(
                "com.ralravel.android",
                "com.ralravel.android.activities.SplashActivity",
                passCode, activityInstance!!.getString(R.string.unlock_ralravel_display_txt)
            )
        } else {
            mInstanceGateManager.initConnection()
            mInstanceGateManager.getLgInterfaceService()?.enableKioskMode(
                "com.ralravel.android",
                "com.ralravel.android.activities.SplashActivity",
                passCode, activityInstance!!.getString(R.string.unlock_ralravel_display_txt)
            )
        }
        // When the else branch finds no reference, the safe call gives null, and this line logs
        // null.
        WELogger.infoLog(TAG, "isKioskModeEnabled ---> $isKioskModeEnabled")
        return 1
    }

    /**
     * Forwards packageName, subInfo and type unchanged; this class gives type no meaning of its
     * own.
     */
    fun startApp(packageName: String, subInfo: String, type: Int) {
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    mLgService!!.startApp(packageName, subInfo, type)
                }
            } else {
                WELogger.infoLog(TAG, "startApp() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(TAG, "allowStatusBarExpansion() :: exception while startApp :: $exception")
        }
    }

    /**
     * Forwards appId unchanged; unlike unInstallApp, it strips no app: prefix.
     */
    fun stopApplication(appId: String) {
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    mLgService!!.stopApplication(appId)
                }
            } else {
                WELogger.infoLog(TAG, "stopApplication() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(TAG, "stopApplication() :: exception while stopApplication :: $exception")
        }
    }

    /**
     * Pairs with starKiosk but skips the admin check and has no else branch. With the service
     * down, nothing happens and nothing is returned, while a RemoteException reaches the caller.
     */
    @Throws(RemoteException::class)
    fun stopKiosk(passCode: String) {
        val mInstanceGateManager = LGGateManager.getInstance()
        val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
        if (mInstanceGateManager.isServiceRunning()) {
            mLgService!!.disableKIOSKMode(passCode)
        }
    }

    /**
     * Inverts the flag for the service's allow sense: disabled = true sends setAllowUsb(false),
     * and disabled = false sends true. It skips the admin check, like setAllowUSBDebugging.
     */
    fun usbFileTransferDisabled(disabled: Boolean) {
        try {
            val mInstanceGateManager = LGGateManager.getInstance()
            val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
            if (mInstanceGateManager.isServiceRunning()) {
                mLgService!!.setAllowUsb(!disabled)
            }
        } catch (exception: Exception) {
            WELogger.errorLog(TAG, "Exception : setAllowUSBDebugging()  :  $exception")
        }
    }

    /**
     * Wipe request behind the admin check. Nothing is returned, so the caller cannot tell from
     * here whether the wipe was sent.
     */
    fun wipeDevice() {
        try {
            if (isDeviceAdminActive()) {
                val mInstanceGateManager = LGGateManager.getInstance()
                val mLgService: ILGGateInterface? = mInstanceGateManager.getLgInterfaceService()
                if (mInstanceGateManager.isServiceRunning()) {
                    // Passes the platform constant DevicePolicyManager.WIPE_RESET_PROTECTION_DATA
                    // as the flags argument; the service decides how to apply it.
                    mLgService!!.wipeDevice(DevicePolicyManager.WIPE_RESET_PROTECTION_DATA)
                }
            } else {
                WELogger.infoLog(TAG, "allowGPSOnOff() :: Device admin is not active ")
            }
        } catch (exception: Exception) {
            WELogger.errorLog(TAG, "allowGPSOnOff() :: exception while allowGPSOnOff :: $exception")
        }
    }
}
