/*
 * Carries an update status with a list of PInfo entries; the list starts empty, never null.
 */
package com.ralravel.android.models;

import java.util.ArrayList;
import java.util.List;

public class UpdateNotifyModel {
    public List<PInfo> pkgInfoList = new ArrayList<>();
    public String updateStatus;
    public boolean isFilteredHideList;
}
