/*
 * Defines a Binder interface for remote device-policy control and both ends of its transport.
 * Callers hold a Proxy that packs each call into a Parcel, tagged with the interface descriptor
 * and a fixed transaction code. The service extends Stub, whose onTransact unpacks the same fields
 * in the same order and calls the matching method. Stub.asInterface returns the local object when
 * caller and service share a process, so those calls skip parceling. Every declared method has its
 * own code from 1 to 96. A process-wide default implementation, settable once, takes calls the
 * remote end reports as unhandled.
 */
package com.ralravel.android;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ILGGateInterface extends IInterface {

    /**
     * Carried as transaction 62 with no arguments. The boolean result comes back as an int, and
     * any nonzero value reads as true. Unlike every other method here it declares no
     * RemoteException, so the proxy has to surface binder failures as unchecked throws.
     */
    boolean activateDeviceAdmin();

    /**
     * Transaction 14. The flag travels as int 1 for true and 0 for false, and the stub decodes any
     * nonzero int as true.
     */
    void allowAirPlaneMode(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 15; a single int-encoded flag and no reply payload beyond the exception marker.
     */
    void allowAndroidBeam(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 58; one int-encoded flag. Not to be confused with getAllowBluetooth (55) or
     * setBluetoothState (93), which use separate codes.
     */
    void allowBluetooth(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 17 carrying one int-encoded flag.
     */
    void allowBrowser(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 36; one int-encoded flag and an empty result.
     */
    void allowCallingRoaming(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 18; one int-encoded flag.
     */
    void allowDataRoaming(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 19; one int-encoded flag.
     */
    void allowDevMode(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 20; one int-encoded flag.
     */
    void allowDeviceOwnerProvisionViaADB(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 21. Sends one flag and reads back a boolean, both as ints, with nonzero meaning
     * true on either side.
     */
    boolean allowGPS(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 34. Sends a flag and returns a boolean in the same int encoding as allowGPS, but
     * under its own code.
     */
    boolean allowGPSOnOff(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 24; one int-encoded flag.
     */
    void allowMockLocation(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 50; one int-encoded flag.
     */
    void allowMultiWindow(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 16; one int-encoded flag. The matching query getAllowNFC uses code 56.
     */
    void allowNFC(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 25; one int-encoded flag.
     */
    void allowNavBarVisible(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 26. It is distinct from setAllowOSUpdtae (38) and from the getter
     * getAllowOSUpdate (64).
     */
    void allowOSUpdate(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 27; one int-encoded flag.
     */
    void allowPowerOff(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 28. Separate from setAllowScreenCaptureWithoutADB, which uses code 29.
     */
    void allowScreenCapture(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 30; one int-encoded flag. disableSMS uses a different code, 69.
     */
    void allowSendingSMS(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 48; one int-encoded flag.
     */
    void allowSettingsChange(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 31; one int-encoded flag.
     */
    void allowStatusBarExpansion(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 51; one int-encoded flag.
     */
    void allowStatusBarVisible(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 49; one int-encoded flag.
     */
    void allowWallpaperToChange(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 57; one int-encoded flag. The getter getAllowWifi uses code 53.
     */
    void allowWifi(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 1. Six values are written in declaration order: int, long, boolean as int,
     * float, double, string. Reordering parameters requires changing both the proxy writes and the
     * stub reads.
     */
    void basicTypes(int anInt, long aLong, boolean aBoolean, float aFloat, double aDouble, String aString)
            throws RemoteException;

    /**
     * Transaction 63; no arguments and no result beyond the exception marker.
     */
    void clearGlobalProxies()
            throws RemoteException;

    /**
     * Transaction 5; no arguments. enableAdmin uses code 4.
     */
    void disableAdmin()
            throws RemoteException;

    /**
     * Transaction 7; no arguments. enableCamera uses code 6.
     */
    void disableCamera()
            throws RemoteException;

    /**
     * Transaction 22; one int-encoded flag.
     */
    void disableFactoryReset(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 3 with a single string, which may be null since Parcel strings carry null.
     */
    void disableKIOSKMode(String value)
            throws RemoteException;

    /**
     * Transaction 69; one int-encoded flag.
     */
    void disableSMS(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 4; no arguments.
     */
    void enableAdmin()
            throws RemoteException;

    /**
     * Transaction 6; no arguments.
     */
    void enableCamera()
            throws RemoteException;

    /**
     * Transaction 2. Four strings are written in parameter order, and an int-encoded boolean comes
     * back; swapping any two parameters silently swaps their values on the service side.
     */
    boolean enableKioskMode(String first, String second, String third, String fourth)
            throws RemoteException;

    /**
     * Transaction 60; no arguments.
     */
    void enableRecentAppsButton()
            throws RemoteException;

    /**
     * Transaction 55; no arguments, and the boolean reply is decoded as nonzero-is-true.
     */
    boolean getAllowBluetooth()
            throws RemoteException;

    /**
     * Transaction 54; no arguments and an int-encoded boolean reply.
     */
    boolean getAllowLocation()
            throws RemoteException;

    /**
     * Transaction 56; no arguments and an int-encoded boolean reply.
     */
    boolean getAllowNFC()
            throws RemoteException;

    /**
     * Transaction 64; no arguments and an int-encoded boolean reply.
     */
    boolean getAllowOSUpdate()
            throws RemoteException;

    /**
     * Transaction 9; no arguments and an int-encoded boolean reply.
     */
    boolean getAllowRemoveDeviceAdmin()
            throws RemoteException;

    /**
     * Transaction 53; no arguments and an int-encoded boolean reply.
     */
    boolean getAllowWifi()
            throws RemoteException;

    /**
     * Transaction 61; no arguments and an int-encoded boolean reply.
     */
    boolean getKioskModeStatus()
            throws RemoteException;

    /**
     * Transaction 10; no arguments. The reply carries one string, which can be null when the
     * implementation returns null.
     */
    String getLGMDMVersion()
            throws RemoteException;

    /**
     * Transaction 11. The string path is written before the flag, the reverse of
     * setAllowDefaultKeyBoard, and the result comes back as an int-encoded boolean.
     */
    boolean installApplication(String path, boolean enabled)
            throws RemoteException;

    /**
     * Transaction 8; no arguments and an int-encoded boolean reply.
     */
    boolean isDeviceAdminActive()
            throws RemoteException;

    /**
     * Transaction 13; no arguments and an int-encoded boolean reply.
     */
    boolean isDeviceOwnerProvisioned()
            throws RemoteException;

    /**
     * Transaction 43; no arguments.
     */
    void powerOffDevice()
            throws RemoteException;

    /**
     * Transaction 59 carrying one string, null allowed by the parcel encoding.
     */
    void resetPasscode(String passcode)
            throws RemoteException;

    /**
     * Transaction 42; no arguments.
     */
    void restartDevice()
            throws RemoteException;

    /**
     * Transaction 40; one int-encoded flag.
     */
    void sendUnlockEvent(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 82; one int-encoded flag.
     */
    void setAllowBluetoothPairing(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 83; one int-encoded flag.
     */
    void setAllowBluetoothProfiles(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 84; one int-encoded flag, separate from the general tethering switch at 80 and
     * USB tethering at 76.
     */
    void setAllowBluetoothTethering(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 81; one int-encoded flag.
     */
    void setAllowBluetoothVisible(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 85; one int-encoded flag.
     */
    void setAllowChangeDateAndTime(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 86; one int-encoded flag.
     */
    void setAllowChangeTimezone(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 87. The flag is written first as an int, then cycle as a raw int; the stub reads
     * them back in that order.
     */
    void setAllowChangingMobileDataUsageCycle(boolean enabled, int cycle)
            throws RemoteException;

    /**
     * Transaction 88; one int-encoded flag.
     */
    void setAllowClipboard(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 89. The flag goes first as an int, then the keyboard string, which may be null.
     */
    void setAllowDefaultKeyBoard(boolean enabled, String keyboard)
            throws RemoteException;

    /**
     * Transaction 75; one int-encoded flag.
     */
    void setAllowExternalMemorySlot(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 90; one int-encoded flag.
     */
    void setAllowGoogleErrorReport(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 23; one int-encoded flag.
     */
    void setAllowHomeButtonAction(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 39. Writes the flag, then the two strings in order, and reads back an
     * int-encoded boolean.
     */
    boolean setAllowLockdownApps(boolean enabled, String first, String second)
            throws RemoteException;

    /**
     * Transaction 91; one int-encoded flag.
     */
    void setAllowMobileNetwork(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 38, a code separate from allowOSUpdate's 26, so the two calls reach different
     * service methods.
     */
    void setAllowOSUpdtae(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 77; one int-encoded flag.
     */
    void setAllowPowerButtonAction(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 29; one int-encoded flag.
     */
    void setAllowScreenCaptureWithoutADB(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 80; one int-encoded flag.
     */
    void setAllowTethering(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 66; one int-encoded flag.
     */
    void setAllowUSBDebugging(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 73; one int-encoded flag.
     */
    void setAllowUSBHostStorage(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 71; one int-encoded flag.
     */
    void setAllowUSBMtp(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 72; one int-encoded flag.
     */
    void setAllowUSBPtp(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 76; one int-encoded flag.
     */
    void setAllowUSBTethering(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 37; one int-encoded flag.
     */
    void setAllowUninstallApplication(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 65; one int-encoded flag.
     */
    void setAllowUnknownSourceInstallation(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 92; one int-encoded flag.
     */
    void setAllowUnsignedApplication(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 74; one int-encoded flag.
     */
    void setAllowUsb(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 79; one int-encoded flag.
     */
    void setAllowVolumeDownKeyAction(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 78; one int-encoded flag.
     */
    void setAllowVolumeUpKeyAction(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 45; one int-encoded flag.
     */
    void setBlockAndroidMarketStatus(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 46; one int-encoded flag.
     */
    void setBlockVoiceDialer(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 44; one int-encoded flag.
     */
    void setBlockYouTubeStatus(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 93; one int-encoded flag.
     */
    void setBluetoothState(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 68; one int-encoded flag.
     */
    void setEnforceEmergencyCallOnly(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 67; one int-encoded flag.
     */
    void setEnforceKeepScreenTurnedOn(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 94; one int-encoded flag.
     */
    void setEnforceNoLockScreen(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 70. The flag goes as an int and timeout as a full 64-bit long, so values beyond
     * the int range survive the trip unchanged.
     */
    void setEnforceTimeToLock(boolean enabled, long timeout)
            throws RemoteException;

    /**
     * Transaction 41; no arguments.
     */
    void setHomeActivity()
            throws RemoteException;

    /**
     * Transaction 32. The flag is an int, followed by limit as a 64-bit long, read back in the
     * same order.
     */
    void setMobileDUAlert(boolean enabled, long limit)
            throws RemoteException;

    /**
     * Transaction 47; one int-encoded flag.
     */
    void setRotationState(boolean enabled)
            throws RemoteException;

    /**
     * Transaction 33. packageName, then activityName, then mode as a raw int; a null name crosses
     * as null.
     */
    void startApp(String packageName, String activityName, int mode)
            throws RemoteException;

    /**
     * Transaction 52 with one string argument.
     */
    void stopApplication(String packageName)
            throws RemoteException;

    /**
     * Transaction 12. Sends one string and returns an int-encoded boolean.
     */
    boolean unInstallApp(String packageName)
            throws RemoteException;

    /**
     * Transaction 95 with one string argument.
     */
    void wipeApplicationCache(String packageName)
            throws RemoteException;

    /**
     * Transaction 96 with one string argument. 96 is the highest code in use, so a new method
     * would take a code not yet listed.
     */
    void wipeApplicationData(String packageName)
            throws RemoteException;

    /**
     * Transaction 35. flags is passed through as a raw int with no checking at either end.
     */
    void wipeDevice(int flags)
            throws RemoteException;

    /**
     * Each void method does nothing, each boolean method returns false, getLGMDMVersion returns
     * null and asBinder returns null. A caller using it therefore gets the same values a proxy
     * produces from a zero reply, without any Binder being involved.
     */
    class Default
            implements ILGGateInterface {
        /**
         * Returns false with no side effect. Like its interface declaration it has no throws
         * clause.
         */
        @Override
        public boolean activateDeviceAdmin() {
            return false;
        }

        @Override
        public void allowAirPlaneMode(boolean enabled) {
        }

        @Override
        public void allowAndroidBeam(boolean enabled) {
        }

        @Override
        public void allowBluetooth(boolean enabled) {
        }

        @Override
        public void allowBrowser(boolean enabled) {
        }

        @Override
        public void allowCallingRoaming(boolean enabled) {
        }

        @Override
        public void allowDataRoaming(boolean enabled) {
        }

        @Override
        public void allowDevMode(boolean enabled) {
        }

        @Override
        public void allowDeviceOwnerProvisionViaADB(boolean enabled) {
        }

        @Override
        public boolean allowGPS(boolean enabled) {
            return false;
        }

        @Override
        public boolean allowGPSOnOff(boolean enabled) {
            return false;
        }

        @Override
        public void allowMockLocation(boolean enabled) {
        }

        @Override
        public void allowMultiWindow(boolean enabled) {
        }

        @Override
        public void allowNFC(boolean enabled) {
        }

        @Override
        public void allowNavBarVisible(boolean enabled) {
        }

        @Override
        public void allowOSUpdate(boolean enabled) {
        }

        @Override
        public void allowPowerOff(boolean enabled) {
        }

        @Override
        public void allowScreenCapture(boolean enabled) {
        }

        @Override
        public void allowSendingSMS(boolean enabled) {
        }

        @Override
        public void allowSettingsChange(boolean enabled) {
        }

        @Override
        public void allowStatusBarExpansion(boolean enabled) {
        }

        @Override
        public void allowStatusBarVisible(boolean enabled) {
        }

        @Override
        public void allowWallpaperToChange(boolean enabled) {
        }

        @Override
        public void allowWifi(boolean enabled) {
        }

        /**
         * Returns null because this object is not backed by any Binder; code that calls asBinder
         * on it must cope with a null result.
         */
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void basicTypes(int anInt, long aLong, boolean aBoolean, float aFloat, double aDouble, String aString) {
        }

        @Override
        public void clearGlobalProxies() {
        }

        @Override
        public void disableAdmin() {
        }

        @Override
        public void disableCamera() {
        }

        @Override
        public void disableFactoryReset(boolean enabled) {
        }

        @Override
        public void disableKIOSKMode(String value) {
        }

        @Override
        public void disableSMS(boolean enabled) {
        }

        @Override
        public void enableAdmin() {
        }

        @Override
        public void enableCamera() {
        }

        /**
         * All four strings are ignored and false is returned, whatever their values or nullness.
         */
        @Override
        public boolean enableKioskMode(String first, String second, String third, String fourth) {
            return false;
        }

        @Override
        public void enableRecentAppsButton() {
        }

        @Override
        public boolean getAllowBluetooth() {
            return false;
        }

        @Override
        public boolean getAllowLocation() {
            return false;
        }

        @Override
        public boolean getAllowNFC() {
            return false;
        }

        @Override
        public boolean getAllowOSUpdate() {
            return false;
        }

        @Override
        public boolean getAllowRemoveDeviceAdmin() {
            return false;
        }

        @Override
        public boolean getAllowWifi() {
            return false;
        }

        @Override
        public boolean getKioskModeStatus() {
            return false;
        }

        /**
         * The only method here that returns an object, and it returns null, so callers comparing
         * versions must null-check.
         */
        @Override
        public String getLGMDMVersion() {
            return null;
        }

        @Override
        public boolean installApplication(String path, boolean enabled) {
            return false;
        }

        @Override
        public boolean isDeviceAdminActive() {
            return false;
        }

        @Override
        public boolean isDeviceOwnerProvisioned() {
            return false;
        }

        @Override
        public void powerOffDevice() {
        }

        @Override
        public void resetPasscode(String passcode) {
        }

        @Override
        public void restartDevice() {
        }

        @Override
        public void sendUnlockEvent(boolean enabled) {
        }

        @Override
        public void setAllowBluetoothPairing(boolean enabled) {
        }

        @Override
        public void setAllowBluetoothProfiles(boolean enabled) {
        }

        @Override
        public void setAllowBluetoothTethering(boolean enabled) {
        }

        @Override
        public void setAllowBluetoothVisible(boolean enabled) {
        }

        @Override
        public void setAllowChangeDateAndTime(boolean enabled) {
        }

        @Override
        public void setAllowChangeTimezone(boolean enabled) {
        }

        @Override
        public void setAllowChangingMobileDataUsageCycle(boolean enabled, int cycle) {
        }

        @Override
        public void setAllowClipboard(boolean enabled) {
        }

        @Override
        public void setAllowDefaultKeyBoard(boolean enabled, String keyboard) {
        }

        @Override
        public void setAllowExternalMemorySlot(boolean enabled) {
        }

        @Override
        public void setAllowGoogleErrorReport(boolean enabled) {
        }

        @Override
        public void setAllowHomeButtonAction(boolean enabled) {
        }

        @Override
        public boolean setAllowLockdownApps(boolean enabled, String first, String second) {
            return false;
        }

        @Override
        public void setAllowMobileNetwork(boolean enabled) {
        }

        @Override
        public void setAllowOSUpdtae(boolean enabled) {
        }

        @Override
        public void setAllowPowerButtonAction(boolean enabled) {
        }

        @Override
        public void setAllowScreenCaptureWithoutADB(boolean enabled) {
        }

        @Override
        public void setAllowTethering(boolean enabled) {
        }

        @Override
        public void setAllowUSBDebugging(boolean enabled) {
        }

        @Override
        public void setAllowUSBHostStorage(boolean enabled) {
        }

        @Override
        public void setAllowUSBMtp(boolean enabled) {
        }

        @Override
        public void setAllowUSBPtp(boolean enabled) {
        }

        @Override
        public void setAllowUSBTethering(boolean enabled) {
        }

        @Override
        public void setAllowUninstallApplication(boolean enabled) {
        }

        @Override
        public void setAllowUnknownSourceInstallation(boolean enabled) {
        }

        @Override
        public void setAllowUnsignedApplication(boolean enabled) {
        }

        @Override
        public void setAllowUsb(boolean enabled) {
        }

        @Override
        public void setAllowVolumeDownKeyAction(boolean enabled) {
        }

        @Override
        public void setAllowVolumeUpKeyAction(boolean enabled) {
        }

        @Override
        public void setBlockAndroidMarketStatus(boolean enabled) {
        }

        @Override
        public void setBlockVoiceDialer(boolean enabled) {
        }

        @Override
        public void setBlockYouTubeStatus(boolean enabled) {
        }

        @Override
        public void setBluetoothState(boolean enabled) {
        }

        @Override
        public void setEnforceEmergencyCallOnly(boolean enabled) {
        }

        @Override
        public void setEnforceKeepScreenTurnedOn(boolean enabled) {
        }

        @Override
        public void setEnforceNoLockScreen(boolean enabled) {
        }

        @Override
        public void setEnforceTimeToLock(boolean enabled, long timeout) {
        }

        @Override
        public void setHomeActivity() {
        }

        @Override
        public void setMobileDUAlert(boolean enabled, long limit) {
        }

        @Override
        public void setRotationState(boolean enabled) {
        }

        @Override
        public void startApp(String packageName, String activityName, int mode) {
        }

        @Override
        public void stopApplication(String packageName) {
        }

        @Override
        public boolean unInstallApp(String packageName) {
            return false;
        }

        @Override
        public void wipeApplicationCache(String packageName) {
        }

        @Override
        public void wipeApplicationData(String packageName) {
        }

        @Override
        public void wipeDevice(int flags) {
        }
    }

    /**
     * Base class for the service side. A subclass supplies the interface methods, and Binder
     * delivers incoming transactions to onTransact, which dispatches them by code. The nested
     * Proxy is the client-side counterpart, and its static defaultImpl is reached through
     * getDefaultImpl and setDefaultImpl.
     */
    abstract class Stub
            extends Binder
            implements ILGGateInterface {

        /**
         * Each Stub registers itself under the descriptor at construction, so no extra setup call
         * is needed before handing it out as a Binder.
         */
        public Stub() {
            // Ties this object to the descriptor string. queryLocalInterface with the same string
            // then returns this object in-process, which is how asInterface detects the local
            // case.
            this.attachInterface(this, "com.ralravel.android.ILGGateInterface");
        }

        /**
         * Converts a raw IBinder into the interface. Example: a Stub from the same process comes
         * back as itself, a binder from another process is wrapped in a new Proxy, and null stays
         * null. A new Proxy is created on every remote call, with no caching.
         */
        public static ILGGateInterface asInterface(IBinder iBinder) {
            // A null binder returns null rather than a Proxy around null, so callers must check
            // the result before use.
            if (iBinder == null) {
                return null;
            }
            // Non-null only when the binder lives in this process and was attached with this exact
            // descriptor.
            IInterface iInterface = iBinder.queryLocalInterface("com.ralravel.android.ILGGateInterface");
            // The instanceof test guards against a local object registered under the same
            // descriptor but of another type. Such an object falls through to the Proxy path
            // instead of causing a ClassCastException.
            if (iInterface != null && iInterface instanceof ILGGateInterface) {
                return (ILGGateInterface) iInterface;
            }
            // Remote case. Every later call goes through transact, with parceling and possible
            // RemoteException.
            return new ILGGateInterface.Stub.Proxy(iBinder);
        }

        /**
         * Reads the process-wide fallback shared by every Proxy instance. It stays null until
         * setDefaultImpl succeeds.
         */
        public static ILGGateInterface getDefaultImpl() {
            return ILGGateInterface.Stub.Proxy.defaultImpl;
        }

        /**
         * Sets the fallback only once. Example: the first call with X returns true and stores X,
         * and a later call with Y returns false with X kept. A call with null returns false and
         * stores nothing.
         */
        public static boolean setDefaultImpl(ILGGateInterface iLGGateInterface) {
            // Both conditions must hold: nothing stored yet and a non-null argument. There is no
            // way here to clear or replace the stored value.
            if (ILGGateInterface.Stub.Proxy.defaultImpl == null && iLGGateInterface != null) {
                ILGGateInterface.Stub.Proxy.defaultImpl = iLGGateInterface;
                return true;
            }
            return false;
        }

        /**
         * The stub is itself the Binder, so the object handed to other processes is this instance.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches one incoming call. The descriptor query is answered directly, known codes 1
         * to 96 are decoded and forwarded to this object's methods, and any other code goes to
         * Binder's default handling. It returns true for every code it handles, which tells the
         * caller's transact that the call was consumed.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // 1598968902 is INTERFACE_TRANSACTION: answered with the descriptor below
            if (code != 1598968902) {
                // The default label sits first, but Java matches cases by value, so its position
                // does not change which code reaches which branch.
                switch (code) {
                    default: {
                        // Binder's own handler deals with its standard codes and returns false for
                        // unknown ones. That false becomes the proxy's handled flag and triggers
                        // the default-implementation fallback.
                        return super.onTransact(code, data, reply, flags);
                    }
                    // Each case follows the same order: check the token, read arguments in the
                    // proxy's write order, call the method, write the no-exception marker, then
                    // write any result. enforceInterface throws SecurityException if the caller's
                    // token names a different interface.
                    case 96: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        // A null string sent by the proxy arrives here as null and is passed on
                        // unchanged.
                        String packageName = data.readString();
                        this.wipeApplicationData(packageName);
                        reply.writeNoException();
                        return true;
                    }
                    // Same shape as case 96 but forwards to wipeApplicationCache; the two must not
                    // be swapped, since both carry only a package name.
                    case 95: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        String packageName = data.readString();
                        this.wipeApplicationCache(packageName);
                        reply.writeNoException();
                        return true;
                    }
                    // Boolean arguments arrive as ints. Example: 1 or 2 both decode to true and
                    // only 0 to false, so any nonzero int sent by a client enables the setting.
                    case 94: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.setEnforceNoLockScreen(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 93: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.setBluetoothState(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 92: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.setAllowUnsignedApplication(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    // Several consecutive cases, 91 down to 71 and others, differ only in the
                    // target method. Renumbering one without the matching proxy code makes the
                    // flag reach a different setting.
                    case 91: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.setAllowMobileNetwork(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 90: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.setAllowGoogleErrorReport(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    // Two values are read, the flag first and then the keyboard string, matching
                    // the proxy's write order. Reading the string first would misinterpret the int
                    // bytes.
                    case 89: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        String keyboard = data.readString();
                        this.setAllowDefaultKeyBoard(enabled, keyboard);
                        reply.writeNoException();
                        return true;
                    }
                    case 88: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.setAllowClipboard(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    // cycle is read as a plain int after the flag. The value is passed through
                    // without any range check.
                    case 87: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        int cycle = data.readInt();
                        this.setAllowChangingMobileDataUsageCycle(enabled, cycle);
                        reply.writeNoException();
                        return true;
                    }
                    case 86: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.setAllowChangeTimezone(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 85: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.setAllowChangeDateAndTime(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 84: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.setAllowBluetoothTethering(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 83: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.setAllowBluetoothProfiles(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 82: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.setAllowBluetoothPairing(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 81: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.setAllowBluetoothVisible(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 80: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.setAllowTethering(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 79: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.setAllowVolumeDownKeyAction(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 78: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.setAllowVolumeUpKeyAction(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 77: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.setAllowPowerButtonAction(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 76: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.setAllowUSBTethering(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 75: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.setAllowExternalMemorySlot(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 74: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.setAllowUsb(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 73: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.setAllowUSBHostStorage(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 72: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.setAllowUSBPtp(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 71: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.setAllowUSBMtp(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    // timeout is read with readLong because the proxy wrote it with writeLong.
                    // Reading it as an int would leave the parcel position misaligned and corrupt
                    // any later field.
                    case 70: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        long timeout = data.readLong();
                        this.setEnforceTimeToLock(enabled, timeout);
                        reply.writeNoException();
                        return true;
                    }
                    case 69: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.disableSMS(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 68: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.setEnforceEmergencyCallOnly(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 67: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.setEnforceKeepScreenTurnedOn(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 66: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.setAllowUSBDebugging(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 65: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.setAllowUnknownSourceInstallation(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    // Result-returning cases write the no-exception marker before the result. The
                    // proxy calls readException first and only then readInt, so this order must be
                    // kept.
                    case 64: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean result = this.getAllowOSUpdate();
                        reply.writeNoException();
                        // The boolean goes out as 1 or 0; the proxy treats any nonzero as true.
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    case 63: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        this.clearGlobalProxies();
                        reply.writeNoException();
                        return true;
                    }
                    // activateDeviceAdmin is reached here like any other method. Its missing
                    // throws clause only changes how the proxy side reports failures.
                    case 62: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean result = this.activateDeviceAdmin();
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    case 61: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean result = this.getKioskModeStatus();
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    case 60: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        this.enableRecentAppsButton();
                        reply.writeNoException();
                        return true;
                    }
                    // The passcode string is read and forwarded as is. A null from the caller
                    // reaches resetPasscode as null.
                    case 59: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        String passcode = data.readString();
                        this.resetPasscode(passcode);
                        reply.writeNoException();
                        return true;
                    }
                    case 58: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.allowBluetooth(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 57: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.allowWifi(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    // Getter cases read no arguments, only the token, before computing the result.
                    case 56: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean result = this.getAllowNFC();
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    case 55: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean result = this.getAllowBluetooth();
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    case 54: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean result = this.getAllowLocation();
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    case 53: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean result = this.getAllowWifi();
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    case 52: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        String packageName = data.readString();
                        this.stopApplication(packageName);
                        reply.writeNoException();
                        return true;
                    }
                    case 51: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.allowStatusBarVisible(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 50: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.allowMultiWindow(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 49: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.allowWallpaperToChange(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 48: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.allowSettingsChange(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 47: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.setRotationState(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 46: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.setBlockVoiceDialer(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 45: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.setBlockAndroidMarketStatus(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 44: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.setBlockYouTubeStatus(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 43: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        this.powerOffDevice();
                        reply.writeNoException();
                        return true;
                    }
                    case 42: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        this.restartDevice();
                        reply.writeNoException();
                        return true;
                    }
                    case 41: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        this.setHomeActivity();
                        reply.writeNoException();
                        return true;
                    }
                    case 40: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.sendUnlockEvent(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    // Reads flag, first, second, in that order, then returns an int-encoded
                    // boolean. All three reads must stay in step with setAllowLockdownApps in the
                    // proxy.
                    case 39: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        String first = data.readString();
                        String second = data.readString();
                        boolean result = this.setAllowLockdownApps(enabled, first, second);
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    // Code 38 reaches setAllowOSUpdtae, while case 26 reaches allowOSUpdate; they
                    // stay separate methods on the service side.
                    case 38: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.setAllowOSUpdtae(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 37: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.setAllowUninstallApplication(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 36: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.allowCallingRoaming(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    // The flags int is read inline and passed straight into wipeDevice with no
                    // intermediate checks.
                    case 35: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        this.wipeDevice(data.readInt());
                        reply.writeNoException();
                        return true;
                    }
                    case 34: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        boolean result = this.allowGPSOnOff(enabled);
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    // Two strings and then an int are read. mode is whatever int the caller sent.
                    case 33: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        String packageName = data.readString();
                        String activityName = data.readString();
                        int mode = data.readInt();
                        this.startApp(packageName, activityName, mode);
                        reply.writeNoException();
                        return true;
                    }
                    // limit is read as a long after the flag int, matching writeLong in the proxy.
                    case 32: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        long limit = data.readLong();
                        this.setMobileDUAlert(enabled, limit);
                        reply.writeNoException();
                        return true;
                    }
                    case 31: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.allowStatusBarExpansion(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 30: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.allowSendingSMS(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 29: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.setAllowScreenCaptureWithoutADB(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 28: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.allowScreenCapture(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 27: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.allowPowerOff(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 26: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.allowOSUpdate(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 25: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.allowNavBarVisible(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 24: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.allowMockLocation(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 23: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.setAllowHomeButtonAction(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 22: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.disableFactoryReset(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 21: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        boolean result = this.allowGPS(enabled);
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    case 20: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.allowDeviceOwnerProvisionViaADB(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 19: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.allowDevMode(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 18: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.allowDataRoaming(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 17: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.allowBrowser(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 16: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.allowNFC(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 15: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.allowAndroidBeam(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 14: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean enabled = data.readInt() != 0;
                        this.allowAirPlaneMode(enabled);
                        reply.writeNoException();
                        return true;
                    }
                    case 13: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean result = this.isDeviceOwnerProvisioned();
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    case 12: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        String packageName = data.readString();
                        boolean result = this.unInstallApp(packageName);
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    // Here the string comes before the flag, unlike most mixed cases. A client
                    // writing the flag first would have its int bytes read as a string.
                    case 11: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        String path = data.readString();
                        boolean enabled = data.readInt() != 0;
                        boolean result = this.installApplication(path, enabled);
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    // The version string is written after the marker. A null from the
                    // implementation is written as a null string, and the proxy's readString
                    // returns null.
                    case 10: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        String version = this.getLGMDMVersion();
                        reply.writeNoException();
                        reply.writeString(version);
                        return true;
                    }
                    case 9: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean result = this.getAllowRemoveDeviceAdmin();
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    case 8: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        boolean result = this.isDeviceAdminActive();
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    case 7: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        this.disableCamera();
                        reply.writeNoException();
                        return true;
                    }
                    case 6: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        this.enableCamera();
                        reply.writeNoException();
                        return true;
                    }
                    case 5: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        this.disableAdmin();
                        reply.writeNoException();
                        return true;
                    }
                    case 4: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        this.enableAdmin();
                        reply.writeNoException();
                        return true;
                    }
                    case 3: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        String value = data.readString();
                        this.disableKIOSKMode(value);
                        reply.writeNoException();
                        return true;
                    }
                    // Four strings are read in order and passed positionally. Swapping two read
                    // lines swaps the values given to enableKioskMode.
                    case 2: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        String first = data.readString();
                        String second = data.readString();
                        String third = data.readString();
                        String fourth = data.readString();
                        boolean result = this.enableKioskMode(first, second, third, fourth);
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    // Reads int, long, boolean as int, float, double and string, the exact order
                    // the proxy writes them. Each read consumes a different width, so one wrong
                    // type shifts every following field.
                    case 1: {
                        data.enforceInterface("com.ralravel.android.ILGGateInterface");
                        int anInt = data.readInt();
                        long aLong = data.readLong();
                        boolean aBoolean = data.readInt() != 0;
                        float aFloat = data.readFloat();
                        double aDouble = data.readDouble();
                        String aString = data.readString();
                        this.basicTypes(anInt, aLong, aBoolean, aFloat, aDouble, aString);
                        reply.writeNoException();
                        return true;
                    }
                }
            }
            // Reached only for the descriptor query code. No token is checked and no exception
            // marker comes first, because the caller only wants the interface name.
            reply.writeString("com.ralravel.android.ILGGateInterface");
            return true;
        }

        /**
         * Client-side implementation bound to one remote IBinder. Each method obtains two parcels,
         * writes the token and arguments, makes a blocking transact, reads the exception marker
         * and any result, and recycles both parcels in finally. If the remote returns false and a
         * default implementation is registered, the call goes to that implementation instead.
         */
        private static class Proxy
                implements ILGGateInterface {
            /**
             * Shared by every Proxy in the process and reached through Stub's static accessors. It
             * is static, so one registration affects all proxies at once.
             */
            public static ILGGateInterface defaultImpl;
            /**
             * The remote binder every transact goes to. It is set once in the constructor and
             * returned from asBinder.
             */
            private IBinder mRemote;

            /**
             * Package-private, so proxies are built through Stub.asInterface, which first checks
             * for a local object.
             */
            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            /**
             * Returns the remote boolean for code 62. Because the method declares no checked
             * exceptions, the body sits in a try that catches any Throwable and rethrows it
             * unchanged via rethrow. A RemoteException from transact or readException therefore
             * still reaches the caller, just without being declared.
             */
            @Override
            public boolean activateDeviceAdmin() {
                // declared without RemoteException, so binder failures are rethrown unchecked
                try {
                    // Starts false so the value returned stays false unless the reply carries a
                    // nonzero int.
                    boolean result = false;
                    Parcel parcel = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                        // Flags 0 makes this a normal two-way call. The thread blocks until the
                        // service replies, and the return tells whether the code was handled.
                        boolean handled = this.mRemote.transact(62, parcel, reply, 0);
                        // Fallback path: only when the remote did not handle the code and a
                        // default implementation exists. If the code was unhandled and no default
                        // is set, execution continues to read the reply.
                        if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                            result = ILGGateInterface.Stub.getDefaultImpl().activateDeviceAdmin();
                            return result;
                        }
                        // Rethrows any exception the service side recorded in the reply, before
                        // the result is read.
                        reply.readException();
                        // Any nonzero int becomes true. Example: a reply of 1 returns true and a
                        // reply of 0 leaves result false.
                        int value = reply.readInt();
                        if (value != 0) {
                            result = true;
                        }
                        return result;
                    } finally {
                        // Recycling in finally returns both parcels to the pool on every path,
                        // including the early fallback return and a thrown exception. Using either
                        // parcel after this point is not allowed.
                        reply.recycle();
                        parcel.recycle();
                    }
                } catch (Throwable thrown) {
                    // rethrow never returns normally. Writing throw in front lets the compiler
                    // treat this line as ending the method.
                    throw rethrow(thrown);
                }
            }

            /**
             * Template for the void setters. It writes the token and the flag, sends code 14,
             * reads the exception marker, and recycles both parcels. If the service returns false
             * for the code and a default is set, the flag goes to allowAirPlaneMode on the default
             * instead.
             */
            @Override
            public void allowAirPlaneMode(boolean enabled) throws RemoteException {
                // Both parcels come from the shared pool and must be recycled exactly once, which
                // the finally block does.
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must come first. The stub's enforceInterface reads it before any
                    // argument and rejects the call if the name differs.
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    // Encodes the boolean as 1 or 0, the form the stub decodes with readInt != 0.
                    parcel.writeInt(enabled ? 1 : 0);
                    // Code 14 must match case 14 in onTransact; any other number reaches a
                    // different method.
                    boolean handled = this.mRemote.transact(14, parcel, reply, 0);
                    // The fallback receives the original argument rather than the parcel, so it
                    // runs as a plain local call.
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().allowAirPlaneMode(enabled);
                        return;
                    }
                    // Nothing else is read for void methods. This line is what surfaces a
                    // service-side failure to the caller.
                    reply.readException();
                    return;
                } finally {
                    // reply is recycled before parcel; the order does not matter as long as both
                    // run, which finally ensures.
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Sends code 15 with the flag after the token, matching stub case 15. An unhandled
             * code goes to the default's allowAndroidBeam when one is set.
             */
            @Override
            public void allowAndroidBeam(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(15, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().allowAndroidBeam(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Uses code 58, not the 55 of getAllowBluetooth or the 93 of setBluetoothState.
             * Editing the number here without editing the stub sends the flag to another method.
             */
            @Override
            public void allowBluetooth(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(58, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().allowBluetooth(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 17 with one int-encoded flag. The fallback forwards the same boolean to
             * allowBrowser on the default.
             */
            @Override
            public void allowBrowser(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(17, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().allowBrowser(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 36, flag as int. After a handled call only the exception marker is read back.
             */
            @Override
            public void allowCallingRoaming(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(36, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().allowCallingRoaming(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 18, flag as int. It follows the same obtain, write, transact, read and recycle
             * sequence as the other setters.
             */
            @Override
            public void allowDataRoaming(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(18, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().allowDataRoaming(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 19, flag as int. The default implementation is consulted only when transact
             * returns false.
             */
            @Override
            public void allowDevMode(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(19, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().allowDevMode(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 20, flag as int, matching stub case 20.
             */
            @Override
            public void allowDeviceOwnerProvisionViaADB(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(20, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().allowDeviceOwnerProvisionViaADB(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 21 with a flag argument and a boolean result. result starts false and becomes
             * true only when the reply int is nonzero; the fallback's own return value is passed
             * back unchanged.
             */
            @Override
            public boolean allowGPS(boolean enabled) throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(21, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        result = ILGGateInterface.Stub.getDefaultImpl().allowGPS(enabled);
                        return result;
                    }
                    reply.readException();
                    int value = reply.readInt();
                    if (value != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 34. Same structure as allowGPS, but a separate code, so the two reach different
             * service methods.
             */
            @Override
            public boolean allowGPSOnOff(boolean enabled) throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(34, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        result = ILGGateInterface.Stub.getDefaultImpl().allowGPSOnOff(enabled);
                        return result;
                    }
                    reply.readException();
                    int value = reply.readInt();
                    if (value != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 24, flag as int, with no result read.
             */
            @Override
            public void allowMockLocation(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(24, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().allowMockLocation(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 50, flag as int. The number is far from the allow* codes near it in this file,
             * so check the stub table rather than assuming sequence.
             */
            @Override
            public void allowMultiWindow(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(50, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().allowMultiWindow(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 16, flag as int, matching stub case 16.
             */
            @Override
            public void allowNFC(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(16, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().allowNFC(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 25, flag as int.
             */
            @Override
            public void allowNavBarVisible(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(25, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().allowNavBarVisible(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 26, reaching allowOSUpdate. setAllowOSUpdtae uses 38, and the two proxies must
             * keep their own codes.
             */
            @Override
            public void allowOSUpdate(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(26, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().allowOSUpdate(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 27, flag as int.
             */
            @Override
            public void allowPowerOff(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(27, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().allowPowerOff(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 28, flag as int. The ADB variant below uses 29.
             */
            @Override
            public void allowScreenCapture(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(28, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().allowScreenCapture(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 30, flag as int.
             */
            @Override
            public void allowSendingSMS(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(30, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().allowSendingSMS(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 48, flag as int.
             */
            @Override
            public void allowSettingsChange(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(48, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().allowSettingsChange(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 31, flag as int.
             */
            @Override
            public void allowStatusBarExpansion(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(31, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().allowStatusBarExpansion(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 51, flag as int.
             */
            @Override
            public void allowStatusBarVisible(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(51, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().allowStatusBarVisible(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 49, flag as int.
             */
            @Override
            public void allowWallpaperToChange(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(49, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().allowWallpaperToChange(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 57, flag as int. The getter getAllowWifi uses 53.
             */
            @Override
            public void allowWifi(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(57, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().allowWifi(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Returns the wrapped remote binder, so asInterface on this value finds no local
             * object and builds a new Proxy.
             */
            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Code 1. Writes six values in the order int, long, boolean as int, float, double,
             * string. The stub reads them in the same order, and each value has its own width, so
             * a type or order change must be made on both sides.
             */
            @Override
            public void basicTypes(int anInt, long aLong, boolean aBoolean, float aFloat, double aDouble, String aString) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(anInt);
                    parcel.writeLong(aLong);
                    parcel.writeInt(aBoolean ? 1 : 0);
                    parcel.writeFloat(aFloat);
                    parcel.writeDouble(aDouble);
                    parcel.writeString(aString);
                    boolean handled = this.mRemote.transact(1, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().basicTypes(anInt, aLong, aBoolean, aFloat, aDouble, aString);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 63 with only the token in the request and only the exception marker in the
             * reply.
             */
            @Override
            public void clearGlobalProxies() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    boolean handled = this.mRemote.transact(63, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().clearGlobalProxies();
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 5, token only. enableAdmin uses code 4.
             */
            @Override
            public void disableAdmin() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    boolean handled = this.mRemote.transact(5, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().disableAdmin();
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 7, token only. enableCamera uses code 6.
             */
            @Override
            public void disableCamera() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    boolean handled = this.mRemote.transact(7, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().disableCamera();
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 22, flag as int.
             */
            @Override
            public void disableFactoryReset(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(22, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().disableFactoryReset(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 3. The single string is written after the token; Parcel strings carry null, so
             * a null value reaches the service as null.
             */
            @Override
            public void disableKIOSKMode(String value) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeString(value);
                    boolean handled = this.mRemote.transact(3, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().disableKIOSKMode(value);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 69, flag as int.
             */
            @Override
            public void disableSMS(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(69, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().disableSMS(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 4, token only.
             */
            @Override
            public void enableAdmin() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    boolean handled = this.mRemote.transact(4, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().enableAdmin();
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 6, token only.
             */
            @Override
            public void enableCamera() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    boolean handled = this.mRemote.transact(6, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().enableCamera();
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 2. Writes four strings in parameter order and reads an int-encoded boolean.
             * Example: a reply of 0 returns false, and any other int returns true.
             */
            @Override
            public boolean enableKioskMode(String first, String second, String third, String fourth) throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeString(first);
                    parcel.writeString(second);
                    parcel.writeString(third);
                    parcel.writeString(fourth);
                    boolean handled = this.mRemote.transact(2, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        result = ILGGateInterface.Stub.getDefaultImpl().enableKioskMode(first, second, third, fourth);
                        return result;
                    }
                    reply.readException();
                    int value = reply.readInt();
                    if (value != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 60, token only.
             */
            @Override
            public void enableRecentAppsButton() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    boolean handled = this.mRemote.transact(60, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().enableRecentAppsButton();
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 55. Getters send only the token and read the exception marker followed by one
             * int, where nonzero means true.
             */
            @Override
            public boolean getAllowBluetooth() throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    boolean handled = this.mRemote.transact(55, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        result = ILGGateInterface.Stub.getDefaultImpl().getAllowBluetooth();
                        return result;
                    }
                    reply.readException();
                    int value = reply.readInt();
                    if (value != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 54, token only, with a boolean read from the reply int.
             */
            @Override
            public boolean getAllowLocation() throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    boolean handled = this.mRemote.transact(54, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        result = ILGGateInterface.Stub.getDefaultImpl().getAllowLocation();
                        return result;
                    }
                    reply.readException();
                    int value = reply.readInt();
                    if (value != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 56, token only, with a boolean read from the reply int.
             */
            @Override
            public boolean getAllowNFC() throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    boolean handled = this.mRemote.transact(56, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        result = ILGGateInterface.Stub.getDefaultImpl().getAllowNFC();
                        return result;
                    }
                    reply.readException();
                    int value = reply.readInt();
                    if (value != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 64, token only, with a boolean read from the reply int.
             */
            @Override
            public boolean getAllowOSUpdate() throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    boolean handled = this.mRemote.transact(64, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        result = ILGGateInterface.Stub.getDefaultImpl().getAllowOSUpdate();
                        return result;
                    }
                    reply.readException();
                    int value = reply.readInt();
                    if (value != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 9, token only, with a boolean read from the reply int.
             */
            @Override
            public boolean getAllowRemoveDeviceAdmin() throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    boolean handled = this.mRemote.transact(9, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        result = ILGGateInterface.Stub.getDefaultImpl().getAllowRemoveDeviceAdmin();
                        return result;
                    }
                    reply.readException();
                    int value = reply.readInt();
                    if (value != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 53, token only, with a boolean read from the reply int.
             */
            @Override
            public boolean getAllowWifi() throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    boolean handled = this.mRemote.transact(53, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        result = ILGGateInterface.Stub.getDefaultImpl().getAllowWifi();
                        return result;
                    }
                    reply.readException();
                    int value = reply.readInt();
                    if (value != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 61, token only, with a boolean read from the reply int.
             */
            @Override
            public boolean getKioskModeStatus() throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    boolean handled = this.mRemote.transact(61, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        result = ILGGateInterface.Stub.getDefaultImpl().getKioskModeStatus();
                        return result;
                    }
                    reply.readException();
                    int value = reply.readInt();
                    if (value != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 10. There is no preset result; the string is read straight after the exception
             * marker, and null from the service comes back as null.
             */
            @Override
            public String getLGMDMVersion() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    boolean handled = this.mRemote.transact(10, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        String version = ILGGateInterface.Stub.getDefaultImpl().getLGMDMVersion();
                        return version;
                    }
                    reply.readException();
                    String version = reply.readString();
                    return version;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 11. Writes path before the flag, matching the stub's read order for case 11.
             * The result is false unless the reply int is nonzero.
             */
            @Override
            public boolean installApplication(String path, boolean enabled) throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeString(path);
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(11, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        result = ILGGateInterface.Stub.getDefaultImpl().installApplication(path, enabled);
                        return result;
                    }
                    reply.readException();
                    int value = reply.readInt();
                    if (value != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 8, token only, with a boolean read from the reply int.
             */
            @Override
            public boolean isDeviceAdminActive() throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    boolean handled = this.mRemote.transact(8, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        result = ILGGateInterface.Stub.getDefaultImpl().isDeviceAdminActive();
                        return result;
                    }
                    reply.readException();
                    int value = reply.readInt();
                    if (value != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 13, token only, with a boolean read from the reply int.
             */
            @Override
            public boolean isDeviceOwnerProvisioned() throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    boolean handled = this.mRemote.transact(13, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        result = ILGGateInterface.Stub.getDefaultImpl().isDeviceOwnerProvisioned();
                        return result;
                    }
                    reply.readException();
                    int value = reply.readInt();
                    if (value != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 43, token only. The call blocks until the service replies.
             */
            @Override
            public void powerOffDevice() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    boolean handled = this.mRemote.transact(43, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().powerOffDevice();
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 59. The passcode string is written to the parcel as given, null included.
             */
            @Override
            public void resetPasscode(String passcode) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeString(passcode);
                    boolean handled = this.mRemote.transact(59, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().resetPasscode(passcode);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 42, token only.
             */
            @Override
            public void restartDevice() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    boolean handled = this.mRemote.transact(42, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().restartDevice();
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 40, flag as int.
             */
            @Override
            public void sendUnlockEvent(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(40, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().sendUnlockEvent(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 82, flag as int.
             */
            @Override
            public void setAllowBluetoothPairing(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(82, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setAllowBluetoothPairing(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 83, flag as int.
             */
            @Override
            public void setAllowBluetoothProfiles(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(83, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setAllowBluetoothProfiles(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 84, flag as int.
             */
            @Override
            public void setAllowBluetoothTethering(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(84, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setAllowBluetoothTethering(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 81, flag as int.
             */
            @Override
            public void setAllowBluetoothVisible(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(81, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setAllowBluetoothVisible(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 85, flag as int.
             */
            @Override
            public void setAllowChangeDateAndTime(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(85, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setAllowChangeDateAndTime(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 86, flag as int.
             */
            @Override
            public void setAllowChangeTimezone(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(86, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setAllowChangeTimezone(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 87. Writes the flag, then cycle as a raw int, matching the stub's two reads.
             */
            @Override
            public void setAllowChangingMobileDataUsageCycle(boolean enabled, int cycle) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    parcel.writeInt(cycle);
                    boolean handled = this.mRemote.transact(87, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setAllowChangingMobileDataUsageCycle(enabled, cycle);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 88, flag as int.
             */
            @Override
            public void setAllowClipboard(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(88, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setAllowClipboard(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 89. Writes the flag before the keyboard string, the reverse of
             * installApplication's order.
             */
            @Override
            public void setAllowDefaultKeyBoard(boolean enabled, String keyboard) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    parcel.writeString(keyboard);
                    boolean handled = this.mRemote.transact(89, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setAllowDefaultKeyBoard(enabled, keyboard);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 75, flag as int.
             */
            @Override
            public void setAllowExternalMemorySlot(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(75, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setAllowExternalMemorySlot(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 90, flag as int.
             */
            @Override
            public void setAllowGoogleErrorReport(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(90, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setAllowGoogleErrorReport(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 23, flag as int.
             */
            @Override
            public void setAllowHomeButtonAction(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(23, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setAllowHomeButtonAction(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 39. Writes the flag and then both strings, and reads back an int-encoded
             * boolean, with false unless the reply is nonzero.
             */
            @Override
            public boolean setAllowLockdownApps(boolean enabled, String first, String second) throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    parcel.writeString(first);
                    parcel.writeString(second);
                    boolean handled = this.mRemote.transact(39, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        result = ILGGateInterface.Stub.getDefaultImpl().setAllowLockdownApps(enabled, first, second);
                        return result;
                    }
                    reply.readException();
                    int value = reply.readInt();
                    if (value != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 91, flag as int.
             */
            @Override
            public void setAllowMobileNetwork(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(91, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setAllowMobileNetwork(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 38, kept apart from allowOSUpdate's 26.
             */
            @Override
            public void setAllowOSUpdtae(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(38, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setAllowOSUpdtae(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 77, flag as int.
             */
            @Override
            public void setAllowPowerButtonAction(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(77, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setAllowPowerButtonAction(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 29, flag as int.
             */
            @Override
            public void setAllowScreenCaptureWithoutADB(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(29, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setAllowScreenCaptureWithoutADB(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 80, flag as int.
             */
            @Override
            public void setAllowTethering(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(80, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setAllowTethering(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 66, flag as int.
             */
            @Override
            public void setAllowUSBDebugging(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(66, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setAllowUSBDebugging(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 73, flag as int.
             */
            @Override
            public void setAllowUSBHostStorage(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(73, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setAllowUSBHostStorage(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 71, flag as int.
             */
            @Override
            public void setAllowUSBMtp(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(71, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setAllowUSBMtp(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 72, flag as int.
             */
            @Override
            public void setAllowUSBPtp(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(72, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setAllowUSBPtp(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 76, flag as int.
             */
            @Override
            public void setAllowUSBTethering(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(76, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setAllowUSBTethering(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 37, flag as int.
             */
            @Override
            public void setAllowUninstallApplication(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(37, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setAllowUninstallApplication(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 65, flag as int.
             */
            @Override
            public void setAllowUnknownSourceInstallation(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(65, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setAllowUnknownSourceInstallation(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 92, flag as int.
             */
            @Override
            public void setAllowUnsignedApplication(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(92, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setAllowUnsignedApplication(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 74, flag as int.
             */
            @Override
            public void setAllowUsb(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(74, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setAllowUsb(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 79, flag as int. VolumeUp uses 78.
             */
            @Override
            public void setAllowVolumeDownKeyAction(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(79, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setAllowVolumeDownKeyAction(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 78, flag as int.
             */
            @Override
            public void setAllowVolumeUpKeyAction(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(78, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setAllowVolumeUpKeyAction(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 45, flag as int.
             */
            @Override
            public void setBlockAndroidMarketStatus(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(45, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setBlockAndroidMarketStatus(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 46, flag as int.
             */
            @Override
            public void setBlockVoiceDialer(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(46, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setBlockVoiceDialer(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 44, flag as int.
             */
            @Override
            public void setBlockYouTubeStatus(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(44, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setBlockYouTubeStatus(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 93, flag as int.
             */
            @Override
            public void setBluetoothState(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(93, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setBluetoothState(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 68, flag as int.
             */
            @Override
            public void setEnforceEmergencyCallOnly(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(68, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setEnforceEmergencyCallOnly(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 67, flag as int.
             */
            @Override
            public void setEnforceKeepScreenTurnedOn(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(67, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setEnforceKeepScreenTurnedOn(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 94, flag as int.
             */
            @Override
            public void setEnforceNoLockScreen(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(94, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setEnforceNoLockScreen(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 70. Writes the flag as an int and timeout as a long. The stub must read with
             * readLong to keep the parcel aligned.
             */
            @Override
            public void setEnforceTimeToLock(boolean enabled, long timeout) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    parcel.writeLong(timeout);
                    boolean handled = this.mRemote.transact(70, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setEnforceTimeToLock(enabled, timeout);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 41, token only.
             */
            @Override
            public void setHomeActivity() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    boolean handled = this.mRemote.transact(41, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setHomeActivity();
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 32. Writes the flag and then limit as a long, matching stub case 32.
             */
            @Override
            public void setMobileDUAlert(boolean enabled, long limit) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    parcel.writeLong(limit);
                    boolean handled = this.mRemote.transact(32, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setMobileDUAlert(enabled, limit);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 47, flag as int.
             */
            @Override
            public void setRotationState(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(enabled ? 1 : 0);
                    boolean handled = this.mRemote.transact(47, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().setRotationState(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 33. Writes packageName, activityName and mode in that order; the stub reads two
             * strings and then an int.
             */
            @Override
            public void startApp(String packageName, String activityName, int mode) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeString(packageName);
                    parcel.writeString(activityName);
                    parcel.writeInt(mode);
                    boolean handled = this.mRemote.transact(33, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().startApp(packageName, activityName, mode);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 52, with packageName written after the token.
             */
            @Override
            public void stopApplication(String packageName) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeString(packageName);
                    boolean handled = this.mRemote.transact(52, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().stopApplication(packageName);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 12. Sends the package name and returns true only for a nonzero reply int.
             */
            @Override
            public boolean unInstallApp(String packageName) throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeString(packageName);
                    boolean handled = this.mRemote.transact(12, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        result = ILGGateInterface.Stub.getDefaultImpl().unInstallApp(packageName);
                        return result;
                    }
                    reply.readException();
                    int value = reply.readInt();
                    if (value != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 95, one string.
             */
            @Override
            public void wipeApplicationCache(String packageName) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeString(packageName);
                    boolean handled = this.mRemote.transact(95, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().wipeApplicationCache(packageName);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 96, one string. This is the only caller of the highest code in the table.
             */
            @Override
            public void wipeApplicationData(String packageName) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeString(packageName);
                    boolean handled = this.mRemote.transact(96, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().wipeApplicationData(packageName);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Code 35. flags is written as a raw int and reaches wipeDevice unchanged.
             */
            @Override
            public void wipeDevice(int flags) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ralravel.android.ILGGateInterface");
                    parcel.writeInt(flags);
                    boolean handled = this.mRemote.transact(35, parcel, reply, 0);
                    if (!handled && ILGGateInterface.Stub.getDefaultImpl() != null) {
                        ILGGateInterface.Stub.getDefaultImpl().wipeDevice(flags);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            // throws any Throwable without the compiler requiring it to be declared
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The cast to T is erased at run time, so the original Throwable object propagates
                // as is, RemoteException included. The declared RuntimeException return type
                // exists only so call sites can write throw rethrow(...).
                throw (T) thrown;
            }
        }

    }

}
