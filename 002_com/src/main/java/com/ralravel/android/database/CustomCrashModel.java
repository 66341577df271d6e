/*
 * Room entity storing one record per crash id, with occurrence count, first and last occurrence
 * values, message, stack trace, device, app and OS details and a send flag.
 */
package com.ralravel.android.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class CustomCrashModel {

    /**
     * Room requires a String primary key to be non-null, so every stored crash needs an id.
     */
    @NonNull
    @PrimaryKey
    public String id;
    public int count;
    public long firstTimeOccDay;
    public long firstTimeOccTime;
    public long lastTimeOccDay;
    public long lastTimeOccTime;
    public String message;
    public String stacktrace;
    public String deviceId;
    public String appName;
    public String app_version;
    public String os_version;
    public String productactivation;
    public String activation;
    public long timeStamp;
    public boolean sendStatus;
}
