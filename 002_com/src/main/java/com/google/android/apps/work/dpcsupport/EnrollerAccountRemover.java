/*
 * Removes every Google-type account whose name lacks '@', trying each one up to 50 times with a
 * 10-second sleep after each failed try, and stops at the first account that cannot be removed.
 * Each try re-checks device-owner status and account-modification limits. It then runs the removal
 * on an AsyncTask and waits up to 30 seconds for the answer, so the caller's thread blocks
 * throughout.
 */
package com.google.android.apps.work.dpcsupport;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.os.UserManager;
import android.util.Log;

import androidx.annotation.WorkerThread;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Removes enroller accounts (Google accounts whose name has no '@'),
 * retrying each removal several times.
 */
class EnrollerAccountRemover {
    /**
     * 10 seconds, or 10000 ms, slept after each failed attempt; over 50 attempts, one account can
     * add up to 500 s of sleep.
     */
    private static final long retryDelayMillis =
            (int) TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS);

    private final Context context;
    private final OwnerStatusChecker ownerStatusChecker;
    private final DevicePolicyManager devicePolicyManager;
    private final UserManager userManager;

    EnrollerAccountRemover(Context context) {
        this.context = context;
        this.ownerStatusChecker = new OwnerStatusChecker(context);
        devicePolicyManager = (DevicePolicyManager) context.getSystemService("device_policy");
        userManager = (UserManager) context.getSystemService("user");
    }

    /**
     * Makes one attempt. It refuses without calling the removal API when the app is not device
     * owner, when Google account management is disabled by policy, or when the no_modify_accounts
     * restriction is set. Each refusal is logged and returns false, so the caller's retry loop
     * repeats it.
     */
    private boolean removeEnrollerAccount(Account account) {
        String str;
        if (!ownerStatusChecker.isDeviceOwner()) {
            str = "Cannot remove enroller accounts when not device owner.";
        } else if (Arrays.asList(devicePolicyManager.getAccountTypesWithManagementDisabled()).contains("com.google")) {
            str = "Cannot remove enroller accounts if Google account management is disabled";
        } else if (userManager.hasUserRestriction("no_modify_accounts")) {
            str = "Cannot remove enroller accounts disallowed modifying accounts";
        } else {
            // Runs GoogleAuthUtil.removeAccount off the waiting thread and reads the booleanResult
            // entry of the returned bundle; auth or I/O errors become false.
            AsyncTask<Account, Void, Boolean> removeAccountTask = new AsyncTask<Account, Void, Boolean>() {
                protected Boolean doInBackground(Account... accounts) {
                    Account account = accounts[0];
                    try {
                        return Boolean.valueOf(GoogleAuthUtil.removeAccount(
                                context, account).getBoolean("booleanResult"));
                    } catch (GoogleAuthException | IOException e) {
                        String valueOf = String.valueOf(account.name);
                        Log.e("dpcsupport", valueOf.length() != 0 ? "Failed to remove enroller account: ".concat(valueOf) : new String("Failed to remove enroller account: "), e);
                        return Boolean.valueOf(false);
                    }
                }
            };
            try {
                // Waits at most 30 s. An interrupt re-sets the thread's interrupt flag before
                // returning false, and a timeout also cancels the task with interruption.
                return removeAccountTask.execute(new Account[]{account}).get(30, TimeUnit.SECONDS).booleanValue();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                Log.e("dpcsupport", "Failed to remove enroller account - thread interrupted", e);
                return false;
            } catch (ExecutionException e2) {
                Log.e("dpcsupport", "Failed to remove enroller account - failed", e2);
                return false;
            } catch (TimeoutException e3) {
                Log.e("dpcsupport", "Failed to remove enroller account - timed out", e3);
                removeAccountTask.cancel(true);
                return false;
            }
        }
        Log.e("dpcsupport", str);
        return false;
    }

    @WorkerThread
    boolean removeEnrollerAccounts() {
        AccountManager accountManager = AccountManager.get(context);
        Account[] accounts = accountManager.getAccountsByType("com.google");
        for (Account account : accounts) {
            // Accounts with an '@' in their name are not enroller accounts.
            if (account.name.contains("@")) {
                String valueOf = String.valueOf(account.name);
                Log.w("dpcsupport", valueOf.length() != 0 ? "Skipping removal of non-enroller account: ".concat(valueOf) : new String("Skipping removal of non-enroller account: "));
            } else {
                String valueOf2 = String.valueOf(account.name);
                Log.i("dpcsupport", valueOf2.length() != 0 ? "Removing enroller account: ".concat(valueOf2) : new String("Removing enroller account: "));
                boolean accountRemoved = false;
                // Stops early on the first success; after a failed attempt the loop sleeps before
                // trying again.
                for (int i = 0; i < 50 && !accountRemoved; i++) {
                    accountRemoved = removeEnrollerAccount(account);
                    if (i < 50 && !accountRemoved) {
                        SystemClock.sleep(retryDelayMillis);
                    }
                }
                if (!accountRemoved) {
                    return false;
                }
            }
        }
        return true;
    }
}
