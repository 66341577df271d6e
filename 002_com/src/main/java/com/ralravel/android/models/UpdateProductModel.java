/*
 * Holds activation codes, a device ID and a timestamp, plus flags for reboot, unlock, wipe and
 * activation type.
 */
package com.ralravel.android.models;

public class UpdateProductModel {
    public long timeStamp;
    public String activationCode;
    public String deviceID;
    public String productActivationCode;
    public boolean enableRemoteReboot;
    public boolean isUnlockSet;
    public boolean wipeDevice;
    public boolean isPPActivation;

}
