/*
 * Extends the app-state record with the package's signing certificates, so two entries match when
 * they name the same package and share at least one signature. The three int settings inherited
 * from LGMDMAppState travel through the Parcel after the package name and the signature array, in
 * the same order in both directions.
 */
package com.lge.mdm.config;

import android.content.pm.Signature;
import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 *  An override class of LGMDMAppState with signature comparison feature.
 *
 */
public class LGMDMSignatureState extends LGMDMAppState implements Parcelable {

    private Signature[] signatures;

    public LGMDMSignatureState() {}

    public LGMDMSignatureState(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Gives true only when both sides have a non-null package name, equal names, non-empty
     * signature arrays and at least one common signature by toCharsString text; the inherited int
     * settings are ignored. With this side {A, B} and the other {C, B}, the scan finds nothing for
     * A, then matches B at i=1, j=1 and returns true.
     */
    public boolean equals(Object o) {
        if ((getPackageName() != null) && (signatures != null) && (signatures.length != 0)
                && (o instanceof LGMDMSignatureState)) {

            LGMDMSignatureState lgmdmo = (LGMDMSignatureState) o;
            boolean eq = false;

            if ((lgmdmo.getPackageName() != null) && (lgmdmo.signatures != null)
                    && (lgmdmo.signatures.length != 0)) {

                if (getPackageName().equals(lgmdmo.getPackageName())) {

                    for (int i = 0; i < signatures.length; ++i) {
                        for (int j = 0; j < lgmdmo.signatures.length; ++j) {
                            if (signatures[i].toCharsString().equals(
                                    lgmdmo.signatures[j].toCharsString())) {
                                eq = true;
                                return eq;
                            }
                        }

                    }
                }
            }
        }
        return false;
    }

    public Signature[] getSignature() {
        return signatures;
    }

    /**
     * Uses the package name alone, which equal objects always share, so it agrees with equals.
     */
    public int hashCode() {
        return getPackageName().hashCode();
    }

    public void readFromParcel(Parcel in) {
        setPackageName(in.readString());
        // createTypedArray rebuilds each entry with Signature.CREATOR; an array written as null
        // comes back as null.
        this.signatures = in.createTypedArray(Signature.CREATOR);
        setAllowInstallation(in.readInt());
        setAllowUninstallation(in.readInt());
        setEnable(in.readInt());
    }

    public void setSignature(Signature[] signatures) {
        this.signatures = signatures;
    }

    @Override
    public String toString() {
        return "LGMDMApplicationState [pkgname=" + getPackageName() + ", sign length="
                + signatures.length + ", allowInstallation=" + getAllowInstallation()
                + ", allowUninstallation=" + getAllowUninstallation() + ", enable="
                + getEnable() + "]";
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getPackageName());
        dest.writeTypedArray(signatures, flags);
        dest.writeInt(getAllowInstallation());
        dest.writeInt(getAllowUninstallation());
        dest.writeInt(getEnable());
    }

    public static final Creator<LGMDMSignatureState> CREATOR = new Creator<LGMDMSignatureState>() {
            public LGMDMSignatureState createFromParcel(Parcel in) {
            return new LGMDMSignatureState(in);
        }

            public LGMDMSignatureState[] newArray(int size) {
            return new LGMDMSignatureState[size];
        }
        };

}
