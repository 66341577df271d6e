/*
 * Lists eight policy variants, each pairing an Android or iOS platform with a mode.
 */
package com.ralravel.android.models.enummodels

/**
 * Supported policy variants.
 */
enum class PolicyVariantType {
    ANDROID_BYOD,
    ANDROID_WM,
    ANDROID_KIOSK,
    ANDROID_NON_PLAY_KIOSK,
    ANDROID_NON_PLAY_WM,
    ANDROID_NON_PLAY_BYOD,
    IOS_NONDEP,
    IOS_DEP,
}
