/*
 * Serves the two poll intervals from the activated licence's product info. Each getter re-reads
 * its value on every call and stores the last value read. A failed read therefore returns the
 * previous value, or 1600 if no read has succeeded yet.
 */
package com.ralravel.android.managers;

import com.ralravel.android.utils.WELogger;

import java.util.concurrent.atomic.AtomicReference;

public class PolicyHelper {
    private static final AtomicReference<PolicyHelper> instance = new AtomicReference<>();
    private static final String logTag = PolicyHelper.class.getName();

    private long appPollTime = 1600;
    private long ralraVelPollTime = 1600;

    private PolicyHelper() {
    }

    public static PolicyHelper getInstance() {
        if (instance.get() == null)
            instance.set(new PolicyHelper());
        return instance.get();
    }

    public long getAppPollTime() {
        try {
            appPollTime = ActivationManager.Companion.licence().getProductInfo().getTimeIntervalToPoll();
            WELogger.Companion.infoLog(logTag, "getAppPollTime():: App POll time from helper " + appPollTime);
        } catch (Exception e) {
            WELogger.Companion.errorLog(logTag, "getAppPollTime() :: Exception while getting App poll time ", e);
        }
        return appPollTime;
    }

    public long getRalraVelPollTime() {
        try {
            ralraVelPollTime = ActivationManager.Companion.licence().getProductInfo().getRalraVelPolltime();
            WELogger.Companion.infoLog(logTag, "getRalraVelPollTime():: Get RalraVel POll time from helper " + ralraVelPollTime);
        } catch (Exception e) {
            WELogger.Companion.errorLog(logTag, "getRalraVelPollTime() :: Exception while getting RalraVel Poll Time ", e);
        }
        return ralraVelPollTime;
    }
}
