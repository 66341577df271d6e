package com.lge.mdm.util;

import android.util.Log;

/**
 * Stand-in for LG's MDMLog, the SDK's logger used by the config classes: android.util.Log.
 */
public class MDMLog {
    public static void i(String tag, String msg) { Log.i(tag, msg); }

    public static void w(String tag, String msg) { Log.w(tag, msg); }

    public static void e(String tag, String msg, Throwable tr) { Log.e(tag, msg, tr); }
}
