/*
 * For a device owner only, this finds accounts of type "com.google" whose names contain no "@". It
 * sets each of them not syncable for every sync adapter authority registered for that account
 * type. Accounts whose names contain "@" are logged and left alone.
 */
package com.google.android.apps.work.dpcsupport;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SyncAdapterType;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DisableEnrollerAccountSyncHelper {
  private final AccountManager accountManager;
  private final OwnerStatusChecker checker;

  public DisableEnrollerAccountSyncHelper(Context context) {
    accountManager = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);
    checker = new OwnerStatusChecker(context);
  }
  /**
   * The "@" test is the only criterion: a name such as "a@b" is skipped, and a name without "@" is
   * collected.
   */
  private List<Account> getEnrollerAccounts() {
    Account[] accounts = accountManager.getAccountsByType("com.google");
    List enrollerAccounts = new ArrayList();
    for (Account account : accounts) {
      if (account.name.contains("@")) {
        String str = "dpcsupport";
        String str2 = "Skipping disable sync for non-enroller account: ";
        String str3 = String.valueOf(account.name);
        // Both branches produce the same text, the prefix followed by the account name.
        Log.w(str, str3.length() != 0 ? str2.concat(str3) : new String(str2));
      } else {
        enrollerAccounts.add(account);
      }
    }
    return enrollerAccounts;
  }

  private boolean shouldDisableSync() {
    return checker.isDeviceOwner();
  }

  /**
   * Returns early for a caller that is not device owner, or when no account qualifies. Otherwise
   * it calls setIsSyncable(…, 0) once per adapter and account pair, so 3 matching adapters and 2
   * accounts give 6 calls.
   */
  public void disableSyncIfNecessary() {
    if (!shouldDisableSync()) {
      return;
    }
    List<Account> enrollerAccounts = getEnrollerAccounts();
    if (enrollerAccounts.isEmpty()) {
      return;
    }

    Log.i("dpcsupport", "Attempt to disable sync of enroller accounts");
    for (SyncAdapterType sat : ContentResolver.getSyncAdapterTypes()) {
      if (!"com.google".equals(sat.accountType)) {
        continue;
      }
      for (Account account : enrollerAccounts) {
        String accountName = account.name;
        String authority = sat.authority;
        // The capacity of 32 is the fixed text: "Disabling account " has 18 characters and " from
        // syncing " has 14.
        Log.i(
            "dpcsupport",
            new StringBuilder(32 + String.valueOf(accountName).length() +
                String.valueOf(authority).length())
                .append("Disabling account ").append(accountName).append(" from syncing ")
                .append(authority).toString());
        ContentResolver.setIsSyncable(account, sat.authority, 0);
      }
    }
  }

}
