package com.ralravel.android.api.builders;

public class URLBuilder {
    /**
     * Context paths are appended to the host; getBaseUrl and getLocationUploadURL already include
     * BASE_CONTEXT_PATH.
     */
    public static final String BASE_CONTEXT_PATH = "/enterprise/rest";
    public static final String BASE_NOTIFICATION_CONTEXT_PATH = "/notification/rest";

    public static String getBaseUrl() {
        return "https://api.example/enterprise/rest/app";
    }

    public static String getNotificationServerUrl() {
        return "https://api.example";
    }

    public static String getLiveURL() {
        return "https://live.example";
    }

    public static String getCoapServerUrl() {
        return "coap://comm.example:5683/location";
    }

    public static String getLocationUploadURL() {
        return "https://api.example/enterprise/rest/locationtrack/bulk";
    }

    public static String getDataUsageURL() {
        // Joins with a single slash, giving the base URL followed by "/dataUsagev2".
        return String.format("%s/%s", getBaseUrl(), "dataUsagev2");
    }
}
