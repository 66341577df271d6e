/*
 * Carries an app's package name with two flags, force shutdown and clear data, across processes as
 * a Parcelable. The parcel holds the name and then each flag as an int, written by writeToParcel
 * and read back in the same order by readFromParcel.
 */
package com.lge.mdm.config;

import android.os.Parcel;
import android.os.Parcelable;

public class LGMDMAppDetails
  implements Parcelable
{
  public static final Parcelable.Creator<LGMDMAppDetails> CREATOR = new Parcelable.Creator<LGMDMAppDetails>()
  {
    public LGMDMAppDetails createFromParcel(Parcel parcel)
    {
      return new LGMDMAppDetails(parcel);
    }
    
    public LGMDMAppDetails[] newArray(int size)
    {
      return new LGMDMAppDetails[size];
    }
  };
  private boolean clearData;
  private boolean forceShutdown;
  private String packageName;
  
  public LGMDMAppDetails() {}
  
  /**
   * Used by CREATOR; fills every field straight from the parcel.
   */
  public LGMDMAppDetails(Parcel parcel)
  {
    readFromParcel(parcel);
  }
  
  public boolean canClearData()
  {
    return this.clearData;
  }
  
  public boolean canForceShutdown()
  {
    return this.forceShutdown;
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public boolean equals(Object other)
  {
    boolean result = false;
    if ((other instanceof LGMDMAppDetails)) {
      // Only the package name counts, so instances with different flags compare equal, matching
      // hashCode; this object's name must be set before comparing.
      if (this.packageName.equals(((LGMDMAppDetails)other).packageName)) {
        result = true;
      }
    }
    return result;
  }
  
  public String getPackageName()
  {
    return this.packageName;
  }
  
  public int hashCode()
  {
    return this.packageName.hashCode();
  }
  
  public void readFromParcel(Parcel parcel)
  {
    setPackageName(parcel.readString());
    // Only an exact 1 reads as true; writeToParcel emits 1 or 0.
    setForceShutdown(parcel.readInt() == 1);
    setClearData(parcel.readInt() == 1);
  }
  
  public void setClearData(boolean clearData)
  {
    this.clearData = clearData;
  }
  
  public void setForceShutdown(boolean forceShutdown)
  {
    this.forceShutdown = forceShutdown;
  }
  
  public void setPackageName(String packageName)
  {
    this.packageName = packageName;
  }
  
  public String toString()
  {
    return "LGMDMAppDetails [pkgname=" + getPackageName() + ", canForceShutdown=" + canForceShutdown() + ", canClearData=" + canClearData();
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(getPackageName());
    parcel.writeInt(canForceShutdown() ? 1 : 0);
    parcel.writeInt(canClearData() ? 1 : 0);
  }
}
