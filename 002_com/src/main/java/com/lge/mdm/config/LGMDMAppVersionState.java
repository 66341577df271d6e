/*
 * Extends the app state with a version name and makes it Parcelable, with a parcel order of
 * package name, version name, then the three inherited int settings. equals accepts either another
 * version state, matched on package and exact version name, or a String version, which is tested
 * against this entry's version pattern.
 */
package com.lge.mdm.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.regex.Pattern;

public class LGMDMAppVersionState
  extends LGMDMAppState
  implements Parcelable
{
  public static final Parcelable.Creator<LGMDMAppVersionState> CREATOR = new Parcelable.Creator<LGMDMAppVersionState>()
  {
    public LGMDMAppVersionState createFromParcel(Parcel parcel)
    {
      return new LGMDMAppVersionState(parcel);
    }
    
    public LGMDMAppVersionState[] newArray(int size)
    {
      return new LGMDMAppVersionState[size];
    }
  };
  private String versionName;
  
  public LGMDMAppVersionState() {}
  
  public LGMDMAppVersionState(Parcel parcel)
  {
    readFromParcel(parcel);
  }
  
  // Matches the given version against this version name; a '*' after the first
  // character acts as a trailing wildcard, and an empty or leading '*' matches all.
  private boolean matchesVersionPattern(String version)
  {
    if ((this.versionName == null) || (this.versionName.length() == 0) || (this.versionName.startsWith("*"))) {
      return true;
    }
    String prefix = new String();
    // indexOf(42) finds the first '*'; position 0 was handled above. Example: "2.1*" builds the
    // regex 2\.1[0-9a-zA-Z\.]*, which matches "2.1" and "2.10.3" but not "2.2". A name without a
    // star must match exactly, and anything after the star is dropped.
    if (this.versionName.indexOf(42) > 0) {
      prefix = this.versionName.substring(0, this.versionName.indexOf(42));
    } else {
      prefix = this.versionName.toString();
    }
    StringBuilder builder = new StringBuilder();
    for (int i = 0; i < prefix.length(); i++)
    {
      char c = prefix.charAt(i);
      if (c == '.') {
        // Escaping makes each dot match only a literal dot rather than any character.
        builder.append("\\.");
      } else {
        builder.append(c);
      }
    }
    if (this.versionName.indexOf(42) > 0) {
      builder.append("[0-9a-zA-Z\\.]*");
    }
    // matches() requires the whole version string to fit the pattern, not just its start.
    return Pattern.compile(builder.toString()).matcher(version).matches();
  }
  
  public boolean equals(Object other)
  {
    boolean result = false;
    if ((other instanceof LGMDMAppVersionState))
    {
      // Both fields must match; a null version name equals only another null.
      if ((getPackageName().equals(((LGMDMAppVersionState)other).getPackageName())) && (this.versionName == null ? ((LGMDMAppVersionState)other).getVersionName() == null : this.versionName.equals(((LGMDMAppVersionState)other).getVersionName()))) {
        result = true;
      }
    }
    else if ((other instanceof String)) {
      // A String argument is treated as a version to test, not as a package name.
      result = matchesVersionPattern((String)other);
    }
    return result;
  }
  
  public String getVersionName()
  {
    return this.versionName;
  }
  
  public int hashCode()
  {
    // Package name only, so objects equal by package and version also hash alike.
    return getPackageName().hashCode();
  }
  
  public void readFromParcel(Parcel parcel)
  {
    setPackageName(parcel.readString());
    this.versionName = parcel.readString();
    setAllowInstallation(parcel.readInt());
    setAllowUninstallation(parcel.readInt());
    setEnable(parcel.readInt());
  }
  
  public void setVersionName(String versionName)
  {
    this.versionName = versionName;
  }
  
  public String toString()
  {
    return "LGMDMAppVersionState [packageName=" + getPackageName() + "versionName=" + this.versionName + ", allowInstallation=" + getAllowInstallation() + ", allowUninstallation=" + getAllowUninstallation() + ", enable=" + getEnable() + "]";
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(getPackageName());
    parcel.writeString(this.versionName);
    parcel.writeInt(getAllowInstallation());
    parcel.writeInt(getAllowUninstallation());
    parcel.writeInt(getEnable());
  }
}
