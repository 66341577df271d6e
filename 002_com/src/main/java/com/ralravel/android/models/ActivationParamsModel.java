/*
 * Serializable holder for one user ID string, so Java serialization can write it.
 */
package com.ralravel.android.models;

import java.io.Serializable;

public class ActivationParamsModel implements Serializable {
    public String userID;
}
