/*
 * Result holding one flag reporting whether an activation was validated.
 */
package com.ralravel.android.api.results;

public class ActivationResponse {

    public boolean validated;
}
