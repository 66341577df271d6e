/* Stand-in for the Samsung Knox SDK's NfcPolicy (Knox lives in the device firmware); it keeps what the agent sets. */
package com.samsung.android.knox.nfc;

public class NfcPolicy {
  public boolean stateChangeAllowed = true;
  public boolean started;

  public boolean allowNFCStateChange(boolean allow) { stateChangeAllowed = allow; return true; }
  public boolean isNFCStarted() { return started; }
  public boolean startNFC(boolean start) { started = start; return true; }
}
