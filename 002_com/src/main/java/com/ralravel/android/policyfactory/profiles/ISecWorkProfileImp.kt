/*
 * Declares the work-profile and device provisioning operations that WEWorkProfileManager
 * implements, with account and environment results delivered through the dpcsupport callbacks.
 */
package com.ralravel.android.policyfactory.profiles

import android.app.Activity
import com.google.android.apps.work.dpcsupport.WorkAccountAddedCallback
import com.google.android.apps.work.dpcsupport.WorkingEnvironmentCallback

interface ISecWorkProfileImp {
    fun canSupportManagedProfile(): Boolean
    fun enableProfile()
    fun enableSystemApps()
    fun addWorkAccount(token: String, afwAccAddedCallback: WorkAccountAddedCallback)
    fun ensureWorkingInManagedGPAccount(workingEnvCallback: WorkingEnvironmentCallback)
    fun startManagedDOFlow(actContext: Activity, action: String)
}
