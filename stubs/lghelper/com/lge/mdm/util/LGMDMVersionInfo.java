package com.lge.mdm.util;

import java.util.Locale;

/**
 * Stand-in for LG's LGMDMVersionInfo, as LGMDMManager calls it: a build number such as 70200 names
 * LGMDMBuild.Build070200, and getInformation gives the line logged when a function is not available.
 */
public class LGMDMVersionInfo {
    /** @throws IllegalArgumentException for a number that names no known build, as LGMDMManager.supports expects */
    public static LGMDMBuild parseToLGMDMBuild(int build) {
        return LGMDMBuild.valueOf(String.format(Locale.ROOT, "Build%06d", build));
    }

    public static String getInformation(String version) {
        return "LG MDM SDK version " + version;
    }
}
