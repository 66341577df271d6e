/*
 * Holds a download progress value as one public int field.
 */
package com.ralravel.android.models;

public class APKDownloadProgressModel {
    public int downloadProgress;
}
