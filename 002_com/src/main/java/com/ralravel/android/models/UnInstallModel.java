/*
 * Names a package by ID; shouldKeepCache stays false unless a caller sets it.
 */
package com.ralravel.android.models;

public class UnInstallModel {
    public String pkgId;
    public boolean shouldKeepCache = false;
}
