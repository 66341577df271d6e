/*
 * Ties an app ID to an integer x and y position.
 */
package com.ralravel.android.models;

public class FavAppModel {
    public String appID;
    public int xPos;
    public int yPos;
}
