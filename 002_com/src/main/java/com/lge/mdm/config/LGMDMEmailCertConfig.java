/*
 * Bundles an email certificate's ID, password, raw data bytes and owning admin component for
 * transfer through an Android Parcel. The data goes out as an explicit length followed by the byte
 * array, and readFromParcel uses that length to size the buffer before reading the bytes.
 */
package com.lge.mdm.config;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class LGMDMEmailCertConfig implements Parcelable {
    public String sEmailCertID;
    public String sEmailCertPW;
    public byte[] mEmailCertData;
    public ComponentName admin;

    public LGMDMEmailCertConfig() {
    }

    public static final Parcelable.Creator<LGMDMEmailCertConfig> CREATOR = new Parcelable.Creator<LGMDMEmailCertConfig>() {
        @Override
        public LGMDMEmailCertConfig createFromParcel(Parcel in) {
            return new LGMDMEmailCertConfig(in);
        }

        @Override
        public LGMDMEmailCertConfig[] newArray(int size) {
            return new LGMDMEmailCertConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public LGMDMEmailCertConfig(Parcel in) {
        readFromParcel(in);
    }

    /**
     * mEmailCertData must be non-null, since its length is read first. writeByteArray also records
     * its own length, so the int ahead of it is an extra field the reader must consume.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(sEmailCertID);
        out.writeString(sEmailCertPW);
        out.writeInt(mEmailCertData.length);
        out.writeByteArray(mEmailCertData);
        out.writeParcelable(admin, 0);
    }

    public void readFromParcel(Parcel in) {
        sEmailCertID = in.readString();
        sEmailCertPW = in.readString();

        // A length of 0 gives an empty array. readByteArray then fills this buffer and requires
        // the stored array length to equal dataLength.
        int dataLength = in.readInt();
        mEmailCertData = new byte[dataLength];

        in.readByteArray(mEmailCertData);
        admin = in.readParcelable(null);
    }

    /**
     * The password appears only as "existed" or "not existed". Appending the byte array prints its
     * identity, not its contents, and the length line needs mEmailCertData to be non-null.
     */
    @Override
    public String toString() {
        StringBuilder info = new StringBuilder();
        info.append("---------------------------------------------------------").append('\n');
        info.append("sEmailCertID : ").append(sEmailCertID).append('\n');
        info.append("sEmailCertPW : ").append(TextUtils.isEmpty(sEmailCertPW) ? "not existed" : "existed").append('\n');
        info.append("mEmailCertData : ").append(mEmailCertData).append('\n');
        info.append("mEmailCertData length: ").append(mEmailCertData.length).append('\n');
        info.append("admin : ").append(admin != null ? admin.toShortString() : "admin is null").append('\n');
        info.append("---------------------------------------------------------").append('\n');
        return info.toString();
    }
}
