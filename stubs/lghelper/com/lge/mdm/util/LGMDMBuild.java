package com.lge.mdm.util;

/**
 * Stand-in for LG's LGMDMBuild: the SDK builds that LGMDMManager.OfficialVersion names, oldest first.
 */
public enum LGMDMBuild {
    All, Build010000, Build020000, Build020200, Build020300, Build030000, Build030200, Build040000, Build040200,
    Build050000, Build050100, Build050200, Build060102, Build060103, Build060200, Build060300, Build060301,
    Build070100, Build070200
}
