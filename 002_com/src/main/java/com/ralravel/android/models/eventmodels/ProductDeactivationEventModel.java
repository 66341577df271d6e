/*
 * Event carrying a deactivation flag, set by the constructor and readable as a public field.
 */
package com.ralravel.android.models.eventmodels;

public class ProductDeactivationEventModel {
    public boolean isDeactivated;

    public ProductDeactivationEventModel(boolean isDeactivated) {
        this.isDeactivated = isDeactivated;
    }
}
