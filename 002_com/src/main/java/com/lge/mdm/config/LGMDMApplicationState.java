/*
 * Lets a per-package application state (package name plus install, uninstall and enable values,
 * each an int) travel through an Android Parcel. writeToParcel and readFromParcel handle the same
 * four fields in the same order, and the Parcel constructor used by CREATOR relies on that match.
 */
package com.lge.mdm.config;

import android.os.Parcel;
import android.os.Parcelable;

public class LGMDMApplicationState extends LGMDMAppState implements Parcelable {

    public LGMDMApplicationState() {
    }

    public static final Parcelable.Creator<LGMDMApplicationState> CREATOR = new Parcelable.Creator<LGMDMApplicationState>() {
        @Override
        public LGMDMApplicationState createFromParcel(Parcel in) {
            return new LGMDMApplicationState(in);
        }

        @Override
        public LGMDMApplicationState[] newArray(int size) {
            return new LGMDMApplicationState[size];
        }
    };

    public LGMDMApplicationState(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Field order here is the wire layout: one string, then three ints. Reordering one side
     * without the other shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(getPackageName());
        out.writeInt(getAllowInstallation());
        out.writeInt(getAllowUninstallation());
        out.writeInt(getEnable());
    }

    @Override
    public void readFromParcel(Parcel in) {
        setPackageName(in.readString());
        setAllowInstallation(in.readInt());
        setAllowUninstallation(in.readInt());
        setEnable(in.readInt());
    }

    @Override
    public String toString() {
        return "LGMDMApplicationState [packageName=" + getPackageName()
                + ", allowInstallation=" + getAllowInstallation() + ", allowUninstallation="
                + getAllowUninstallation() + ", enable=" + getEnable() + "]";
    }

    /**
     * Only the package name decides equality and hashCode. Two states for one package with
     * different flags therefore count as equal, and a hash set keeps just one per package.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof LGMDMApplicationState) {
            LGMDMAppState oAppState = (LGMDMApplicationState)o;
            return getPackageName().equals(oAppState.getPackageName());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return getPackageName().hashCode();
    }
}
