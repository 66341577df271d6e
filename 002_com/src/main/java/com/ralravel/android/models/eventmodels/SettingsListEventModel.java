/*
 * Carries a list of setting strings, which stays null until assigned.
 */
package com.ralravel.android.models.eventmodels;

import java.util.List;

public class SettingsListEventModel {
    public List<String> settignsList;
}
