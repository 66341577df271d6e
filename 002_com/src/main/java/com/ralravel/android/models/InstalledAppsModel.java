/*
 * Records one installed app's ID with its version name and integer version code.
 */
package com.ralravel.android.models;

public class InstalledAppsModel {
    public String appID;
    public String appVersion;
    public int versionCode;
}
