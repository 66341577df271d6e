/* Stand-in for the Samsung Knox SDK's SPDControlPolicy, security policy updates (Knox lives in the device firmware); it keeps what the agent sets. */
package com.samsung.android.knox.restriction;

public class SPDControlPolicy {
  public int autoSecurityPolicyUpdateMode;

  public boolean setAutoSecurityPolicyUpdateMode(int mode) { autoSecurityPolicyUpdateMode = mode; return true; }
}
