package com.lge.mdm;

import com.lge.mdm.util.LGMDMBuild;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.TreeSet;

/**
 * Stand-in for LG's LGMDMFunction, the SDK's table of the functions a device offers. Its table is the public
 * methods of this SDK copy's LGMDMManager, plus setCameraDisabled, which the LG helper asks for before it
 * disables the camera through Android's DevicePolicyManager. It knows no per-build lists: a build up to the
 * SDK's own (7.2.0) has the whole table.
 */
class LGMDMFunction {
    private static final String[] FUNCTIONS = table();

    private static String[] table() {
        TreeSet<String> names = new TreeSet<>();
        for (Method m : LGMDMManager.class.getDeclaredMethods()) {
            if (Modifier.isPublic(m.getModifiers())) names.add(m.getName());
        }
        names.add("setCameraDisabled");
        return names.toArray(new String[0]);
    }

    static String[] getAvailableMDMFunctionList() {
        return FUNCTIONS.clone();
    }

    static String[] getAvailableMDMFunctionList(LGMDMBuild build) {
        return supports(build) ? FUNCTIONS.clone() : new String[0];
    }

    static boolean isAvailableMDMFunction(String name) {
        return Arrays.binarySearch(FUNCTIONS, name) >= 0;
    }

    static boolean supports(LGMDMBuild build) {
        return build != null && build.compareTo(LGMDMManager.getVersion().getBuild()) <= 0;
    }
}
