/*
 * Pairs an account name with its type as two public strings.
 */
package com.ralravel.android.models;

public class AccountModel {
    public String name;
    public String type;
}
