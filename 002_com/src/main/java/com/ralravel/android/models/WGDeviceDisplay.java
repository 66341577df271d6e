/*
 * Holds screen resolution, density and refresh rate, each as an unparsed string.
 */
package com.ralravel.android.models;

public class WGDeviceDisplay {
    public String resolution;
    public String density;
    public String refreshRate;
}
