/*
 * Carries a single status string that callers set and read directly.
 */
package com.ralravel.android.models;

public class APKStatusEventModel {
    public String STATUS;

}
