/*
 * Holds a message's title and body text, plus an icon URL and two color strings, all unparsed.
 */
package com.ralravel.android.models;

public class FCMMessageModel {
    public String title;
    public String body;
    public String iconUrl;
    public String bgColor;
    public String textColor;
}
