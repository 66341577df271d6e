package com.ralravel.android.policyfactory.managers

/**
 * Common logic implementation of policy management across all variants of ralraVel
 */
class CommonPolicyManager {

    companion object {

        private var instance: CommonPolicyManager? = null
        /**
         * Returns the single shared instance, creating it on the first call and handing back that
         * same object on every later call.
         */
        fun getInstance(): CommonPolicyManager {
            if (instance == null) {
                instance = CommonPolicyManager()
            }
            return instance ?: throw NullPointerException()
        }
    }

    init {
        val TAG = CommonPolicyManager::class.java.name
    }

}
