/*
 * Event fixed at construction with whether GPS is enabled; it is read only through isGpsEnabled,
 * since the field is private.
 */
package com.ralravel.android.models;

public class GPSEvent {

    private boolean mIsGpsEnabled;

    public GPSEvent(boolean isGpsEnabled) {
        this.mIsGpsEnabled = isGpsEnabled;
    }

    public boolean isGpsEnabled() {
        return mIsGpsEnabled;
    }

}
