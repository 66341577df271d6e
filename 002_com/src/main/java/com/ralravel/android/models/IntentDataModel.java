/*
 * Holds five short-named public string fields with no parsing or checks.
 */
package com.ralravel.android.models;

public class IntentDataModel {
    public String act;
    public String buildType;
    public String pAct;
    public String pId;
    public String tkn;
}
