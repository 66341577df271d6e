/*
 * RxJava error consumer that logs the failure message under the service tag and swallows the
 * throwable rather than rethrowing it.
 */
package com.ralravel.android.services

import com.ralravel.android.utils.WELogger

import io.reactivex.functions.Consumer

internal object RalraVelServiceOnCreateSubscribe3 : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        WELogger.infoLog(RalraVelService.tag, "getUser() :: failed to get user: ${error.message}")
    }
}
