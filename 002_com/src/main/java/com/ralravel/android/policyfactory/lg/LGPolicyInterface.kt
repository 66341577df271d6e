/*
 * Adds one vendor query returning a nullable version string.
 */
package com.ralravel.android.policyfactory.lg

interface LGPolicyInterface {
    fun getLGMDMVersion(): String?
}
