/*
 * Lists four permission-policy outcomes, including an unspecified default.
 */
package com.ralravel.android.models.policy

enum class PolicyType (
)  {
    PERMISSION_POLICY_UNSPECIFIED,
    PROMPT,
    GRANT,
    DENY
}
