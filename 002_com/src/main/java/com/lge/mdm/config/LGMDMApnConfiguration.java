/*
 * Holds one APN definition as public fields and moves it between processes as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must keep the same order: fourteen strings from id to
 * numeric, then authType as an enum ordinal, then type. After those come the two protocols by
 * constant name, current and carrierEnabled, and finally the bearer as an int code. Each enum uses
 * a different encoding, so reordering AuthType, renaming a protocol constant or changing the
 * mapping in fromBearerIndex and toBearerIndex all alter the parcel format.
 */
package com.lge.mdm.config;

import android.os.Parcel;
import android.os.Parcelable;

public class LGMDMApnConfiguration
  implements Parcelable
{
  /**
   * Field positions in their own column order, which differs from the parcel order: MMSC_INDEX is
   * 8 while mmsc is the eleventh value written.
   */
  public static final int APN_INDEX = 2;
  public static final int AUTH_TYPE_INDEX = 14;
  public static final int BEARER_INDEX = 18;
  public static final int CARRIER_ENABLED_INDEX = 17;
  public static final Parcelable.Creator<LGMDMApnConfiguration> CREATOR = new Parcelable.Creator<LGMDMApnConfiguration>()
  {
    public LGMDMApnConfiguration createFromParcel(Parcel parcel)
    {
      LGMDMApnConfiguration configuration = new LGMDMApnConfiguration();
      configuration.id = parcel.readString();
      configuration.name = parcel.readString();
      configuration.apn = parcel.readString();
      configuration.proxy = parcel.readString();
      configuration.port = parcel.readString();
      configuration.mmsProxy = parcel.readString();
      configuration.mmsPort = parcel.readString();
      configuration.server = parcel.readString();
      configuration.user = parcel.readString();
      configuration.password = parcel.readString();
      configuration.mmsc = parcel.readString();
      configuration.mcc = parcel.readString();
      configuration.mnc = parcel.readString();
      configuration.numeric = parcel.readString();
      // Decoded by ordinal, so an int outside 0 to 3 makes the array index throw.
      configuration.authType = LGMDMApnConfiguration.AuthType.values()[parcel.readInt()];
      configuration.type = parcel.readString();
      // Decoded by constant name; valueOf throws IllegalArgumentException for a name with no
      // matching constant.
      configuration.protocol = LGMDMApnConfiguration.ApnProtocol.valueOf(parcel.readString());
      configuration.roamingProtocol = LGMDMApnConfiguration.RoamingProtocol.valueOf(parcel.readString());
      configuration.current = parcel.readString();
      configuration.carrierEnabled = parcel.readString();
      // The int is a bearer code, not an ordinal: 13 passes through fromBearerIndex to eHRPD's
      // ordinal 1, and values()[1] is eHRPD, while 0 ends at Unspecified.
      configuration.bearer = LGMDMApnConfiguration.Bearer.values()[LGMDMApnConfiguration.fromBearerIndex(parcel.readInt())];
      return configuration;
    }
    
    public LGMDMApnConfiguration[] newArray(int size)
    {
      return new LGMDMApnConfiguration[size];
    }
  };
  public static final int ID_INDEX = 0;
  public static final int MCC_INDEX = 9;
  public static final int MMSC_INDEX = 8;
  public static final int MMSPORT_INDEX = 13;
  public static final int MMSPROXY_INDEX = 12;
  public static final int MNC_INDEX = 10;
  public static final int NAME_INDEX = 1;
  public static final int NUMERIC_INDEX = 11;
  public static final int PASSWORD_INDEX = 7;
  public static final int PORT_INDEX = 4;
  public static final int PROTOCOL_INDEX = 16;
  public static final int PROXY_INDEX = 3;
  public static final int ROAMING_PROTOCOL_INDEX = 19;
  public static final int SERVER_INDEX = 6;
  public static final int TYPE_INDEX = 15;
  public static final int USER_INDEX = 5;
  /**
   * Every string starts empty and the enums start at IP, IP, NONE and Unspecified, so a new
   * instance can be parcelled without setting anything.
   */
  public String apn = "";
  public Bearer bearer = Bearer.Unspecified;
  public String carrierEnabled = "";
  public String current = "";
  public String id = "";
  public String mcc = "";
  public String mmsPort = "";
  public String mmsProxy = "";
  public String mmsc = "";
  public String mnc = "";
  public String name = "";
  public String numeric = "";
  public String password = "";
  public String port = "";
  public String proxy = "";
  public String server = "";
  public String type = "";
  public LGMDMApnConfiguration.ApnProtocol protocol = LGMDMApnConfiguration.ApnProtocol.IP;
  public LGMDMApnConfiguration.RoamingProtocol roamingProtocol = LGMDMApnConfiguration.RoamingProtocol.IP;
  public LGMDMApnConfiguration.AuthType authType = LGMDMApnConfiguration.AuthType.NONE;
  public String user = "";
  
  // Maps a parcelled bearer value (14 = LTE, 13 = eHRPD) to a Bearer ordinal.
  private static int fromBearerIndex(int bearerValue)
  {
    // Every code other than 13 and 14 falls back to Unspecified, so the returned ordinal is always
    // a valid index into Bearer.values().
    LGMDMApnConfiguration.Bearer result = LGMDMApnConfiguration.Bearer.Unspecified;
    if (bearerValue == 14) {
      result = LGMDMApnConfiguration.Bearer.LTE;
    } else if (bearerValue == 13) {
      result = LGMDMApnConfiguration.Bearer.eHRPD;
    }
    return result.ordinal();
  }
  
  // Maps a Bearer ordinal back to the parcelled bearer value.
  private int toBearerIndex(int ordinal)
  {
    // Inverse of fromBearerIndex: Unspecified becomes 0, which fromBearerIndex maps back to
    // Unspecified, so all three constants round-trip.
    if (ordinal == LGMDMApnConfiguration.Bearer.LTE.ordinal()) {
      return 14;
    }
    if (ordinal == LGMDMApnConfiguration.Bearer.eHRPD.ordinal()) {
      return 13;
    }
    return 0;
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public String toString()
  {
    // One line per group of fields, with an extra blank line at the end.
    StringBuffer buffer = new StringBuffer();
    buffer.append("****---- LGMDM APN Configuration");
    buffer.append("ID: ");
    buffer.append(this.id);
    buffer.append("  NAME: ");
    buffer.append(this.name);
    buffer.append('\n');
    buffer.append("APN: ");
    buffer.append(this.apn);
    buffer.append("  PROXY: ");
    buffer.append(this.proxy);
    buffer.append("  PORT: ");
    buffer.append(this.port);
    buffer.append('\n');
    buffer.append("MMS PROXY: ");
    buffer.append(this.mmsProxy);
    buffer.append("  MMS PORT: ");
    buffer.append(this.mmsPort);
    buffer.append('\n');
    buffer.append("SERVER: ");
    buffer.append(this.server);
    buffer.append("  USER: ");
    buffer.append(this.user);
    buffer.append("  PASSWORD: ");
    buffer.append(this.password);
    buffer.append('\n');
    buffer.append("MMSC: ");
    buffer.append(this.mmsc);
    buffer.append("  MCC: ");
    buffer.append(this.mcc);
    buffer.append("  MNC: ");
    buffer.append(this.mnc);
    buffer.append("  NUMERIC: ");
    buffer.append(this.numeric);
    buffer.append('\n');
    buffer.append("AUTHTYPE: ");
    buffer.append(this.authType);
    buffer.append("  TYPE: ");
    buffer.append(this.type);
    buffer.append('\n');
    buffer.append("PROTOCOL: ");
    buffer.append(this.protocol);
    buffer.append("  ROAMING PROTOCOL: ");
    buffer.append(this.roamingProtocol);
    buffer.append('\n');
    buffer.append("CURRENT: ");
    buffer.append(this.current);
    buffer.append("  CARRIER ENABLED: ");
    buffer.append(this.carrierEnabled);
    buffer.append('\n');
    buffer.append("BEARER: ");
    buffer.append(this.bearer);
    buffer.append('\n');
    buffer.append('\n');
    return buffer.toString();
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(this.id);
    parcel.writeString(this.name);
    parcel.writeString(this.apn);
    parcel.writeString(this.proxy);
    parcel.writeString(this.port);
    parcel.writeString(this.mmsProxy);
    parcel.writeString(this.mmsPort);
    parcel.writeString(this.server);
    parcel.writeString(this.user);
    parcel.writeString(this.password);
    parcel.writeString(this.mmsc);
    parcel.writeString(this.mcc);
    parcel.writeString(this.mnc);
    parcel.writeString(this.numeric);
    // Ordinal, decoded by AuthType.values() on the read side.
    parcel.writeInt(this.authType.ordinal());
    parcel.writeString(this.type);
    // Constant names, decoded by valueOf on the read side.
    parcel.writeString(this.protocol.name());
    parcel.writeString(this.roamingProtocol.name());
    parcel.writeString(this.current);
    parcel.writeString(this.carrierEnabled);
    // Writes the bearer code rather than the ordinal; for example LTE's ordinal 0 becomes 14.
    parcel.writeInt(toBearerIndex(this.bearer.ordinal()));
  }
  
  /**
   * Parcelled by name, so constants can be reordered without changing the format, but renaming one
   * changes it.
   */
  public static enum ApnProtocol
  {
    IP,
    IPV6,
    IPV4V6,
    PPP
  }
  
  /**
   * Parcelled by ordinal, so the order of these four constants is part of the parcel format.
   */
  public static enum AuthType
  {
    NONE,
    PAP,
    CHAP,
    PAPCHAP
  }
  
  /**
   * Ordinals are 0, 1 and 2, but the parcel carries the codes from toBearerIndex instead.
   */
  public static enum Bearer
  {
    LTE,
    eHRPD,
    Unspecified
  }
  
  /**
   * Parcelled by name, like ApnProtocol.
   */
  public static enum RoamingProtocol
  {
    IP,
    IPV6,
    IPV4V6,
    PPP
  }
}
