/*
 * Names one app, by ID, in a single public field.
 */
package com.ralravel.android.models;

public class ForceLaunchApp {
    public String appID;
}
