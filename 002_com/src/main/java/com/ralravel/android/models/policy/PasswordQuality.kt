/*
 * Lists eight password quality levels, in ordinal order from unspecified to complex.
 */
package com.ralravel.android.models.policy

/**
 * Password quality levels.
 */
enum class PasswordQuality {
    PASSWORD_QUALITY_UNSPECIFIED,

    BIOMETRIC_WEAK,

    SOMETHING,

    NUMERIC,

    NUMERIC_COMPLEX,

    ALPHABETIC,

    ALPHANUMERIC,

    COMPLEX;
}
