/*
 * Names one app by its ID in a single public string field.
 */
package com.ralravel.android.models;

public class AppForceStopModel {
    public String appId;
}
