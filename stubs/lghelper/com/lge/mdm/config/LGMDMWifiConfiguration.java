package com.lge.mdm.config;

/**
 * Stand-in for LG's LGMDMWifiConfiguration. LGMDMManager only passes it on to the device policy service
 * (addWifiNetwork, updateWifiNetwork, getConfiguredNetworks) and reads no member of it.
 */
public class LGMDMWifiConfiguration {
}
