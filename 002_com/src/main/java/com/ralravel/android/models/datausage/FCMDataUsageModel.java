/*
 * Holds three date strings: a single date, plus a start and an end date.
 */
package com.ralravel.android.models.datausage;

public class FCMDataUsageModel {
    public String date;
    public String startDate;
    public String endDate;
}
