/*
 * Carries a certificate's serial number, issuer DN and subject DN as three strings across a
 * Parcel, written and read in that same order.
 */
package com.lge.mdm.config;

import android.os.Parcel;
import android.os.Parcelable;

public class LGMDMCredentials implements Parcelable {
    /**
     * Cert serial number
     */
    public String serial = "";
    /**
     * Cert issuer DN
     */
    public String issuerDN = "";
    /**
     * Cert subject DN
     */
    public String issuedToDN = "";

    public LGMDMCredentials() {
    }

    public static final Parcelable.Creator<LGMDMCredentials> CREATOR = new Parcelable.Creator<LGMDMCredentials>() {
        @Override
        public LGMDMCredentials createFromParcel(Parcel in) {
            return new LGMDMCredentials(in);
        }

        @Override
        public LGMDMCredentials[] newArray(int size) {
            return new LGMDMCredentials[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The fields start as empty strings only with the no-arg constructor. Here they take whatever
     * the Parcel holds, which can be null if null was written.
     */
    public LGMDMCredentials(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(serial);
        out.writeString(issuerDN);
        out.writeString(issuedToDN);
    }

    public void readFromParcel(Parcel in) {
        serial = in.readString();
        issuerDN = in.readString();
        issuedToDN = in.readString();
    }
}
