/*
 * Holds an integer start and end time, an update type string and an enable flag.
 */
package com.ralravel.android.models;

public class SystemUpdateModel {
    public int startTime;
    public int endTime;
    public String systemTypeUpdate;
    public boolean shouldEnable;
}
