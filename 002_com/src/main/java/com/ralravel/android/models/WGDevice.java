/*
 * Holds build and hardware details for one device. All of them are strings, even numeric ones such
 * as the SDK version, so no parsing happens here.
 */
package com.ralravel.android.models;

public class WGDevice {
    public String manufacturer;
    public String model;
    public String product;

    public String buildNumber;
    public String OSVersion;
    public String SDKVersion;
    public String buildFingerPrint;
    public String baseBandVersion;
    public String RILVersion;
    public String bootLoader;
    public String javaVM;
    public String cpuInfo;
    public String chipsetInfo;

}
