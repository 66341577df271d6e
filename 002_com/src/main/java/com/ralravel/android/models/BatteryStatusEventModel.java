/*
 * Carries one battery level value as a public float field.
 */
package com.ralravel.android.models;

public class BatteryStatusEventModel {
    public float batteryLevel;
}
