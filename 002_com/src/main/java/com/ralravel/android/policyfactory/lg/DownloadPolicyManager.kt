/*
 * Keeps one lazily created DownloadPolicyManager whose two methods each fetch the
 * DownloadGateManager instance and call initConnection() only when isServiceRunning() reports
 * false, so repeated calls do not reconnect a running service.
 */
package com.ralravel.android.policyfactory.lg

import android.app.Activity

import com.ralravel.android.managers.DownloadGateManager

class DownloadPolicyManager {
    companion object {
        val tag: String = DownloadPolicyManager::class.java.simpleName
        private var instance: DownloadPolicyManager? =null
        /**
         * Public accessor over the private field; assigning null here makes the next getInstance()
         * build a fresh object.
         */
        var mInstance: DownloadPolicyManager?
            get() = instance
            set(value) {
                instance= value
            }

        fun getInstance(): DownloadPolicyManager {
            if (mInstance == null)
                mInstance = DownloadPolicyManager()
            return mInstance!!
        }

    }

     fun getData(activityInstance: Activity?, passCode: String) {
        val mLGMDM = DownloadGateManager.getInstance()
        val downloadInterfaceService = mLGMDM.downloadInterfaceService
        if (!mLGMDM.isServiceRunning()) {
            mLGMDM.initConnection()
        }
    }

    fun sendData(passCode: String) {
        val mLGMDM = DownloadGateManager.getInstance()
        val downloadInterfaceService = mLGMDM.downloadInterfaceService

        if (!mLGMDM.isServiceRunning()) {
            mLGMDM.initConnection()
        }
    }
}
