/*
 * Describes one app with its identity, version, icon, launch target, download state and storage
 * details.
 */
package com.ralravel.android.models;

import android.content.Intent;
import android.graphics.drawable.Drawable;

/*This model class is used for holding application info*/
public class PInfo {
    /**
     * The string fields start empty rather than null, so callers can compare or concatenate them
     * without null checks. The icon, the launcher fields and the Intent start null.
     */
    public String appName = "";
    public String pname = "";
    public String versionName = "";
    public int versionCode = 0;
    public Drawable icon;
    public boolean isSystemApp;
    public boolean isPlayStoreApp;
    public String launcherIntentPkg;
    public String launcherIntentActivity;
    public Intent launcherIntent;

    public String downloadState = "";

    public boolean isOpened;
    public long actualSize;
    public String storedLocationOnDevice = "";
    public String serverAppVersion = "";

}
