/*
 * Abstract base holding a package name and three int settings for installation, uninstallation and
 * enablement, which subclasses serialize through their own readFromParcel and writeToParcel. It
 * declares describeContents but leaves implementing Parcelable to subclasses.
 */
package com.lge.mdm.config;

import android.os.Parcel;

public abstract class LGMDMAppState
{
  public static final int DEFAULT = 0;
  public static final int DISABLED = 2;
  public static final int ENABLED = 1;
  public static final int HIDED = 3;
  /**
   * The three settings start at 0, equal to DEFAULT; the setters store any int without checking it
   * against the constants.
   */
  private int allowInstallation = 0;
  private int allowUninstallation = 0;
  private int enable = 0;
  private String packageName;
  
  public int describeContents()
  {
    return 0;
  }
  
  public int getAllowInstallation()
  {
    return this.allowInstallation;
  }
  
  public int getAllowUninstallation()
  {
    return this.allowUninstallation;
  }
  
  public int getEnable()
  {
    return this.enable;
  }
  
  public String getPackageName()
  {
    return this.packageName;
  }
  
  public abstract void readFromParcel(Parcel parcel);
  
  public void setAllowInstallation(int allowInstallation)
  {
    this.allowInstallation = allowInstallation;
  }
  
  public void setAllowUninstallation(int allowUninstallation)
  {
    this.allowUninstallation = allowUninstallation;
  }
  
  public void setEnable(int enable)
  {
    this.enable = enable;
  }
  
  public void setPackageName(String packageName)
  {
    this.packageName = packageName;
  }
  
  public abstract void writeToParcel(Parcel parcel, int flags);
}
