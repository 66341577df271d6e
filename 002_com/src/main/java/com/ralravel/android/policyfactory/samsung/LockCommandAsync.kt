/*
 * Initializes the CoAP endpoint, then posts "Lock" through CoapCommManager; the passed Anko
 * context is never read.
 */
package com.ralravel.android.policyfactory.samsung

import com.ralravel.android.coap.CoapCommManager
import org.jetbrains.anko.AnkoAsyncContext

internal object LockCommandAsync : (AnkoAsyncContext<SamsungPolicyManager>) -> Unit {
    override fun invoke(it: AnkoAsyncContext<SamsungPolicyManager>) {
        CoapCommManager.initCoapEndpoint()
        CoapCommManager.postLocation("Lock")
    }
}
