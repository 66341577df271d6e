/*
 * Flat snapshot of one device: identity, OS and app versions, network usage, battery, accounts,
 * location and lock state. App lists, accounts and the battery percent are kept as single strings,
 * not as collections or numbers.
 */
package com.ralravel.android.models;

public class MetaDataModel {
    public String deviceName;
    public String deviceId;
    public String deviceIdType;
    public String manufacturer;
    public String androidOS;
    public String knoxVersion;
    public String ralraVelAppVersion;
    public String ralraVelPluginAppVersion;
    public String installedPlayAppList;
    public String personaInstalledAppList;
    public NetworkUsageModel networkUsageModel;
    public String internetProvider;
    public String signalStrength;

    /**
     * Booleans and the long default to false and zero when unset; unset strings and objects stay
     * null.
     */
    public boolean isPersonaBased;
    public String serialNo;
    public String androidID;
    public String gsfID;
    public String playServicesVer;
    public String phoneNumber;
    public String deviceBatteryPercent;
    public String accounts;
    public long appInstalledTime;
    public DeviceInfoModel deviceInfoModel;
    public RalraVelLocation wegLocation;
    public boolean isLocked;
    public boolean isPowerPluggedIn;
    public String appVersion;
}
