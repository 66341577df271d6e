/*
 * Holds password policy limits as plain mutable fields, all starting at zero, with only
 * passwordQuality allowed to be null.
 */
package com.ralravel.android.models.policy

class PolicyPasswordRequirementModel {
    var maximumFailedPasswordsForWipe: Int = 0
    var passwordExpirationTimeout: Long = 0
    var passwordHistoryLength: Int = 0
    var passwordMinimumLength: Int = 0
    var passwordMinimumLetters: Int = 0
    var passwordMinimumLowerCase: Int = 0
    var passwordMinimumNonLetter: Int = 0
    var passwordMinimumNumeric: Int = 0
    var passwordMinimumSymbols: Int = 0
    var passwordMinimumUpperCase: Int = 0
    var passwordQuality: Int? = 0
}
