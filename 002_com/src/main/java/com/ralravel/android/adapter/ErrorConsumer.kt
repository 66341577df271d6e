/*
 * Logs the message of a failed RxBus subscription at info level under the BookmarkAdapter tag.
 */
package com.ralravel.android.adapter

import com.ralravel.android.utils.WELogger
import io.reactivex.functions.Consumer

internal object ErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        WELogger.infoLog("BookmarkAdapter", "onBindViewHolder: " + e.message)
    }

}
