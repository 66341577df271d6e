/*
 * A bound and started Android Service that publishes the ILGGateInterface Binder interface to
 * clients. Almost every interface method asks WELGGATEManager.getInstance for a manager using the
 * application context, passes the caller's arguments through unchanged, and returns the manager's
 * result when the method has one. The service keeps no state of its own beyond the stub object.
 * enableKioskMode is the one method that turns an exception into a false result.
 * activateDeviceAdmin does not use the manager: it queries DevicePolicyManager directly and may
 * open AppInstallActivity.
 */
package com.ralravel.android.lghelper.services;

import android.app.Service;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.ralravel.android.ILGGateInterface;
import com.ralravel.android.lghelper.activities.AppInstallActivity;
import com.ralravel.android.lghelper.gate.WELGGATEManager;
import com.ralravel.android.lghelper.gate.RalraVelAdminReceiver;

/**
 * Android creates this service through its public no-argument constructor. Clients reach its
 * features only by binding and calling methods on the stub that onBind returns. Calls that come
 * from other processes arrive on Binder threads, so the stub methods below can run at the same
 * time as each other and as the lifecycle callbacks.
 */
public class LgMdmHelperService extends Service {

    private static final String TAG =
            LgMdmHelperService.class.getName();

    /**
     * The framework instantiates services reflectively, so this no-argument constructor must stay
     * public. Any setup that needs a Context belongs in onCreate or later, because the service is
     * not yet attached to its context while this runs.
     */
    public LgMdmHelperService () {
        //Empty Constructor
    }

    /**
     * The intent is not examined, so every bind request gets the same stub object. The stub is
     * created once, when the service instance is constructed, and is shared by all bound clients.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Nothing is prepared here. Each stub method fetches the manager at call time instead, so no
     * field depends on onCreate having run.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }


    /**
     * START_STICKY asks the system to recreate the service after it is killed, and the system may
     * then call this method again with a null intent. The intent is never read here, so a null
     * intent is harmless. The call to super is kept ahead of the return value, which overrides
     * whatever super returned.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        return START_STICKY;
    }

    /**
     * The stub is an anonymous subclass of the AIDL-generated Stub, which unpacks each transaction
     * and calls the matching method below. The field initializer runs while the service is being
     * constructed, but getApplicationContext is only called inside the methods. That means the
     * context is read on each call, after the service has been attached.
     */
    private final ILGGateInterface.Stub mBinder = new ILGGateInterface.Stub(){

        // Returns true only when both getInstance and enableKIOSKMode complete without throwing.
        // Any exception from either call, including a runtime exception, is swallowed and reported
        // as false, so the caller never sees the cause. The four strings go to the manager in the
        // same order they arrive.
        @Override
        public boolean enableKioskMode(String PackageName,
                                    String ActivityName, String AppName,
                                    String IconName) throws RemoteException {
            try {
                WELGGATEManager lgGateManager =
                        WELGGATEManager.getInstance(getApplicationContext());
                lgGateManager.enableKIOSKMode(PackageName,
                        ActivityName, AppName, IconName);
                return true;
            } catch (Exception e) {

            }
            return false;
        }

        // Unlike enableKioskMode, this has no try block. An exception from getInstance or
        // disableKIOSKMode leaves this method and reaches the Binder layer instead of becoming a
        // result value.
        @Override
        public void disableKIOSKMode(String PackageName) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.disableKIOSKMode(PackageName);
        }

        // enableAdmin and disableAdmin are a matching pair that forward with no arguments.
        // Whatever effect they have, and whether they throw, is decided entirely by the manager.
        @Override
        public void enableAdmin() throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.enableAdmin();
        }

        @Override
        public void disableAdmin() throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.disableAdmin();
        }

        @Override
        public void enableCamera() throws RemoteException{
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.enableCamera();
        }

        @Override
        public void disableCamera() throws RemoteException{
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.disableCamera();
        }

        // Reports the manager's view of the admin state. activateDeviceAdmin below does its own
        // DevicePolicyManager check against RalraVelAdminReceiver, so the two answers come from
        // different code paths.
        @Override
        public boolean isDeviceAdminActive() throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            return lgGateMgr.isDeviceAdminActive();
        }

        @Override
        public boolean getAllowRemoveDeviceAdmin() throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            return lgGateMgr.getAllowRemoveDeviceAdmin();
        }

        // Returns the manager's version string exactly as it is, including null if the manager
        // returns null.
        @Override
        public String getLGMDMVersion() throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            return lgGateMgr.getLGMDMVersion();
        }

        // The path and the replace flag go through without any check here. The path is used in the
        // manager's process, so it has to be readable by this app, not just by the caller.
        @Override
        public boolean installApplication(String APKPath, boolean replace)
                throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            return lgGateMgr.installApplication(APKPath, replace);
        }

        // Returns the manager's success flag for the named package. No check on the package name
        // is done at this layer.
        @Override
        public boolean unInstallApp(String PackageName)
                throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            return lgGateMgr.unInstallApp(PackageName);
        }

        @Override
        public boolean isDeviceOwnerProvisioned()
                throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            return lgGateMgr.isDeviceOwnerProvisioned();
        }

        // The allow-style setters from here onward share one shape. They fetch the manager, pass
        // the single flag through unchanged, and return nothing, so the caller gets no
        // confirmation that the setting took effect.
        @Override
        public void allowAirPlaneMode(boolean isAllow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.allowAirPlaneMode(isAllow);
        }

        @Override
        public void allowAndroidBeam(boolean isAllow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.allowAndroidBeam(isAllow);
        }

        @Override
        public void allowNFC(boolean isAllow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.allowNFC(isAllow);
        }

        @Override
        public void allowBrowser(boolean isAllow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.allowBrowser(isAllow);
        }

        @Override
        public void allowDataRoaming(boolean isAllow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.allowDataRoaming(isAllow);
        }

        @Override
        public void allowDevMode(boolean isAllow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.allowDevMode(isAllow);
        }

        @Override
        public void allowDeviceOwnerProvisionViaADB(boolean isAllow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.allowDeviceOwnerProvisionViaADB(isAllow);
        }

        // Unlike most allow setters, this returns the manager's boolean, so the caller can learn
        // whether the change was accepted. allowGPSOnOff further down follows the same returning
        // pattern.
        @Override
        public boolean allowGPS(boolean isAllow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            return lgGateMgr.allowGPS(isAllow);
        }

        // The parameter is named isAllow but the method is named disable. Because the flag is
        // passed unchanged, whether true turns factory reset on or off is decided only by the
        // manager's disableFactoryReset.
        @Override
        public void disableFactoryReset(boolean isAllow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.disableFactoryReset(isAllow);
        }

        @Override
        public void setAllowHomeButtonAction(boolean isAllow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.setAllowHomeButtonAction(isAllow);
        }

        @Override
        public void allowMockLocation(boolean isAllow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.allowMockLocation(isAllow);
        }

        @Override
        public void allowNavBarVisible(boolean isAllow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.allowNavBarVisible(isAllow);
        }

        // This forwards to the manager's allowOSUpdate. The separately named setAllowOSUpdtae
        // further down forwards to a different manager method, so callers that use one do not go
        // through the other here.
        @Override
        public void allowOSUpdate(boolean isAllow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.allowOSUpdate(isAllow);
        }

        @Override
        public void allowPowerOff(boolean isAllow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.allowPowerOff(isAllow);
        }

        @Override
        public void allowScreenCapture(boolean isAllow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.allowScreenCapture(isAllow);
        }

        @Override
        public void setAllowScreenCaptureWithoutADB(boolean isAllow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.setAllowScreenCaptureWithoutADB(isAllow);
        }

        @Override
        public void allowSendingSMS(boolean isAllow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.allowSendingSMS(isAllow);
        }

        @Override
        public void allowStatusBarExpansion(boolean isAllow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.allowStatusBarExpansion(isAllow);
        }

        // The flag and the limit are forwarded together in this order. The units of lLimit and
        // what happens with a zero or negative value are decided by the manager.
        @Override
        public void setMobileDUAlert(boolean enable,long lLimit) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.setMobileDUAlert(enable,lLimit);
        }

        // Package name, class name and flags are passed positionally, so swapping the two strings
        // here would silently start the wrong component or fail inside the manager.
        @Override
        public void startApp(String pkgName , String pkgClassName ,
                             int flags) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.startApp(pkgName,pkgClassName,flags);
        }

        @Override
        public boolean allowGPSOnOff(boolean isAllow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            return lgGateMgr.allowGPSOnOff(isAllow);
        }

        // The count is forwarded as given, without any range check here. Zero, negative and large
        // values all reach the manager unchanged.
        @Override
        public void wipeDevice(int Count) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.wipeDevice(Count);
        }

        @Override
        public void allowCallingRoaming(boolean isAllow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.allowCallingRoaming(isAllow);
        }

        @Override
        public void setAllowUninstallApplication(boolean isAllow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.setAllowUninstallApplication(isAllow);
        }

        // Reaches the manager method of the same spelling, which is separate from allowOSUpdate
        // above. getAllowOSUpdate near the end reads a setting back through yet another manager
        // method.
        @Override
        public void setAllowOSUpdtae(boolean isAllow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.setAllowOSUpdtae(isAllow);
        }

        // Returns the manager's boolean. The enable flag, package and class name are passed in
        // this order, and no null check is made on the strings here.
        @Override
        public boolean setAllowLockdownApps(boolean enable,String pkg,String classname
        ) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            return lgGateMgr.setAllowLockdownApps(enable,pkg,classname);
        }

        @Override
        public void sendUnlockEvent(boolean isAllow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.sendUnlockEvent(isAllow);
        }

        @Override
        public void setHomeActivity() throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.setHomeActivity();
        }

        // restartDevice and powerOffDevice take no arguments. If the manager's call succeeds, the
        // device may go down before the Binder reply reaches the caller.
        @Override
        public void restartDevice() throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.restartDevice();
        }

        @Override
        public void powerOffDevice() throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.powerOffDevice();
        }

        // The three block setters that follow take a block flag, where true means block, unlike
        // the allow setters where true means allow. Each flag is passed to the manager unchanged.
        @Override
        public void setBlockYouTubeStatus(boolean block) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.setBlockYouTubeStatus(block);
        }

        @Override
        public void setBlockAndroidMarketStatus(boolean block) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.setBlockAndroidMarketStatus(block);
        }

        @Override
        public void setBlockVoiceDialer(boolean block) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.setBlockVoiceDialer(block);
        }

        @Override
        public void setRotationState(boolean isAllow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.setRotationState(isAllow);
        }

        @Override
        public void allowSettingsChange(boolean isAllow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.allowSettingsChange(isAllow);
        }

        @Override
        public void allowWallpaperToChange(boolean isAllow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.allowWallpaperToChange(isAllow);
        }

        @Override
        public void allowMultiWindow(boolean isAllow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.allowMultiWindow(isAllow);
        }

        @Override
        public void allowStatusBarVisible(boolean isAllow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.allowStatusBarVisible(isAllow);
        }

        // Forwards the package name unchanged. Stopping the package that hosts this service would
        // also end this service's process.
        @Override
        public void stopApplication(String packageName) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.stopApplication(packageName);
        }

        // The getters from here return the manager's boolean unchanged, so their value is only as
        // current as the manager's own state.
        @Override
        public boolean getAllowWifi() throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            return lgGateMgr.getAllowWifi();
        }

        @Override
        public boolean getAllowLocation() throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            return lgGateMgr.getAllowLocation();
        }

        @Override
        public boolean getAllowBluetooth() throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            return lgGateMgr.getAllowBluetooth();
        }

        @Override
        public boolean getAllowNFC() throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            return lgGateMgr.getAllowNFC();
        }

        // allowWifi and allowBluetooth are the setters that match the getAllowWifi and
        // getAllowBluetooth readers above. Both sides go through the same manager instance lookup.
        @Override
        public void allowWifi(boolean isAllow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.allowWifi(isAllow);
        }

        @Override
        public void allowBluetooth(boolean isAllow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.allowBluetooth(isAllow);
        }

        // The passcode string is handed over without checks for null, empty or length. All
        // validation is left to the manager.
        @Override
        public void resetPasscode(String passcode) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.resetPasscode(passcode);
        }

        @Override
        public void enableRecentAppsButton() throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.enableRecentAppsButton();
        }

        // Reads the kiosk state from the manager rather than from any flag kept in this service. A
        // successful enableKioskMode call does not change anything here.
        @Override
        public boolean getKioskModeStatus() throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            return lgGateMgr.getKioskModeStatus();
        }

        // Does not declare RemoteException and never calls the manager. It returns true only if
        // RalraVelAdminReceiver is already an active device admin. Otherwise it starts
        // AppInstallActivity and returns false right away, without waiting for that screen. For
        // example, on a device where the receiver is inactive, the first call returns false and
        // opens the activity. Once the receiver has been made active, a later call returns true
        // and starts nothing.
        @Override
        public boolean activateDeviceAdmin() {
            // The component must name the receiver class that is declared as this app's admin. If
            // it names any other class, isAdminActive would report false and the activity would
            // open on every call.
            ComponentName mAdminComponentName =
                    new ComponentName(getApplicationContext(),RalraVelAdminReceiver.class);
            // getSystemService returns an Object, so the cast is needed. The application context
            // is used here because the calling thread may be a Binder thread with no activity
            // context.
            DevicePolicyManager mDevicePolicyManager =
                    (DevicePolicyManager) getApplicationContext()
                            .getSystemService(Context.DEVICE_POLICY_SERVICE);
            boolean active =
                    mDevicePolicyManager.isAdminActive(mAdminComponentName);
            if (!active) {
                // Admin not yet active: open the activation screen and report false
                Intent intent = new Intent(getApplicationContext(), AppInstallActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is required when a service starts an activity, because a
                // service has no task of its own. Without the flag, startActivity throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }else {

                // Only this branch returns true. The branch that starts the activity falls through
                // to the final return false.
                return true;
            }

            return false;
        }

        // Takes no arguments. Which proxy settings are cleared, and whether anything happens when
        // none are set, is decided by the manager.
        @Override
        public void clearGlobalProxies() throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.clearGlobalProxies();
        }

        @Override
        public boolean getAllowOSUpdate() throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            return lgGateMgr.getAllowOSUpdate();
        }

        // The USB and install setters from here on pass a single allow flag unchanged. None of
        // them return a status, so a caller has to read state back through a getter, where one
        // exists, to confirm a change.
        @Override
        public void setAllowUnknownSourceInstallation(boolean allow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.setAllowUnknownSourceInstallation(allow);
        }

        @Override
        public void setAllowUSBDebugging(boolean allow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.setAllowUSBDebugging(allow);
        }

        @Override
        public void setEnforceKeepScreenTurnedOn(boolean allow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.setEnforceKeepScreenTurnedOn(allow);
        }

        @Override
        public void setEnforceEmergencyCallOnly(boolean allow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.setEnforceEmergencyCallOnly(allow);
        }

        @Override
        public void disableSMS(boolean allow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.disableSMS(allow);
        }

        // The enable flag and the time value are passed together in this order. The unit of timed,
        // and whether it is used when enable is false, are decided by the manager.
        @Override
        public void setEnforceTimeToLock(boolean enable, long timed) throws RemoteException{
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.setEnforceTimeToLock(enable,timed);
        }

        @Override
        public void setAllowUSBMtp(boolean allow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.setAllowUSBMtp(allow);
        }

        @Override
        public void setAllowUSBPtp(boolean allow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.setAllowUSBPtp(allow);
        }

        @Override
        public void setAllowUSBHostStorage(boolean allow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.setAllowUSBHostStorage(allow);
        }

        @Override
        public void setAllowUsb(boolean allow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.setAllowUsb(allow);
        }

        @Override
        public void setAllowExternalMemorySlot(boolean allow) throws RemoteException{
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.setAllowExternalMemorySlot(allow);
        }

        @Override
        public void setAllowUSBTethering(boolean allow) throws RemoteException{
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.setAllowUSBTethering(allow);
        }

        // setAllowPowerButtonAction and the two volume-key setters after it each forward one flag.
        // Every key is controlled through its own manager call, so changing one leaves the others
        // as they were.
        @Override
        public void setAllowPowerButtonAction(boolean allow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.setAllowPowerButtonAction(allow);
        }

        @Override
        public void setAllowVolumeUpKeyAction(boolean allow) throws RemoteException{
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.setAllowVolumeUpKeyAction(allow);
        }

        @Override
        public void setAllowVolumeDownKeyAction(boolean allow) throws RemoteException{
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.setAllowVolumeDownKeyAction(allow);
        }

        @Override
        public void setAllowTethering(boolean allow) throws RemoteException{
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.setAllowTethering(allow);
        }

        // The Bluetooth visibility, pairing and tethering setters each call their own manager
        // method. They are separate from setBluetoothState below.
        @Override
        public void setAllowBluetoothVisible(boolean allow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.setAllowBluetoothVisible(allow);
        }

        @Override
        public void setAllowBluetoothPairing(boolean allow) throws RemoteException, RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.setAllowBluetoothPairing(allow);
        }

        @Override
        public void setAllowBluetoothTethering(boolean allow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.setAllowBluetoothTethering(allow);
        }

        @Override
        public void setAllowBluetoothProfiles(boolean allow) throws RemoteException {

        }

        @Override
        public void setAllowChangeDateAndTime(boolean allow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.setAllowChangeDateAndTime(allow);
        }

        @Override
        public void setAllowChangeTimezone(boolean allow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.setAllowChangeTimezone(allow);
        }

        // The allow flag and the integer are forwarded together. Any range check on dUsage, and
        // its unit, belong to the manager.
        @Override
        public void setAllowChangingMobileDataUsageCycle(boolean allow,int dUsage) throws RemoteException{
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.setAllowChangingMobileDataUsageCycle(allow,dUsage);
        }

        @Override
        public void setAllowClipboard(boolean allow) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.setAllowClipboard(allow);
        }

        // The flag and the string are passed unchanged in this order. The string's meaning and
        // format are defined by the manager's setAllowDefaultKeyBoard.
        @Override
        public void setAllowDefaultKeyBoard(boolean allow, String str) throws RemoteException{
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.setAllowDefaultKeyBoard(allow,str);
        }

        @Override
        public void setAllowGoogleErrorReport(boolean allow) throws RemoteException{
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.setAllowGoogleErrorReport(allow);
        }

        @Override
        public void setAllowMobileNetwork(boolean allow) throws RemoteException{
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.setAllowMobileNetwork(allow);
        }

        @Override
        public void setAllowUnsignedApplication(boolean allow) throws RemoteException{
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.setAllowUnsignedApplication(allow);
        }

        // Unlike the allow setters, this takes the desired Bluetooth state rather than a
        // permission. The flag still reaches the manager unchanged.
        @Override
        public void setBluetoothState(boolean allow) throws RemoteException{
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.setBluetoothState(allow);
        }

        // Forwards the flag as given. How it interacts with resetPasscode or setEnforceTimeToLock
        // is left to the manager.
        @Override
        public void setEnforceNoLockScreen(boolean allow) throws RemoteException{
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.setEnforceNoLockScreen(allow);
        }

        // The cache and data wipes each take a package name and forward it unchanged. Neither
        // returns a result, so a failure inside the manager shows up only if it throws.
        @Override
        public void wipeApplicationCache(String packageName) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.wipeApplicationCache(packageName);
        }

        @Override
        public void wipeApplicationData(String packageName) throws RemoteException {
            WELGGATEManager lgGateMgr =
                    WELGGATEManager.getInstance(getApplicationContext());
            lgGateMgr.wipeApplicationData(packageName);
        }

        @Override
        public void basicTypes(int anInt, long aLong, boolean aBoolean, float aFloat, double aDouble, String aString) throws RemoteException {

        }

    };
}
