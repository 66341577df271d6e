/*
 * Result holding a token string with its kind and user id.
 */
package com.ralravel.android.api.results;

public class WorkProfileTokenResults {
    public String token;
    public String kind;
    public String userID;
}
