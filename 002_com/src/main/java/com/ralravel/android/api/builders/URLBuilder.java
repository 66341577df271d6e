package com.ralravel.android.api.builders;

public class URLBuilder {
    /**
     * Context paths are appended to the host; getBaseUrl and getLocationUploadURL already include
     * BASE_CONTEXT_PATH.
     */
    public static final String BASE_CONTEXT_PATH = "/enterprise/rest";
    public static final String BASE_NOTIFICATION_CONTEXT_PATH = "/notification/rest";

    /**
     * The API server's scheme and host; the URLs below derive from it, so setServerUrl points them
     * all at another server (for example one given in a setting).
     */
    private static volatile String serverUrl = "https://api.example";

    public static void setServerUrl(String url) {
        serverUrl = url;
    }

    public static String getBaseUrl() {
        return serverUrl + BASE_CONTEXT_PATH + "/app";
    }

    public static String getNotificationServerUrl() {
        return serverUrl;
    }

    public static String getLiveURL() {
        return "https://live.example";
    }

    /** The CoAP location resource; setCoapServerUrl points it at another server, as setServerUrl does. */
    private static volatile String coapServerUrl = "coap://comm.example:5683/location";

    public static void setCoapServerUrl(String url) {
        coapServerUrl = url;
    }

    public static String getCoapServerUrl() {
        return coapServerUrl;
    }

    public static String getLocationUploadURL() {
        return serverUrl + BASE_CONTEXT_PATH + "/locationtrack/bulk";
    }

    public static String getDataUsageURL() {
        // Joins with a single slash, giving the base URL followed by "/dataUsagev2".
        return String.format("%s/%s", getBaseUrl(), "dataUsagev2");
    }
}
