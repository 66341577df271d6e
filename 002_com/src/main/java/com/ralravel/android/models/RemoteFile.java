/*
 * Describes one remote file: its download URL and login strings, its expected sizes and checksum,
 * and where it is stored on the device.
 */
package com.ralravel.android.models;

public class RemoteFile {
    public long versionCode;
    public long apkSize;
    public long wallpaperSize;
    public String downloadURL;
    public String userName;
    public String password;
    public String hostName;
    public String fileName;
    public int maxFileSize;
    public String checksum;
    public String deviceLocationToBeStored;
    public String storedFileDirName;

}
