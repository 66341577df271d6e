package com.ralravel.android.api

/**
 * The envelope of every JSON reply of the server: whether the call succeeded, the server's status
 * code and message, and the payload as one entity or a list of them.
 */
class DataResult<T> {
    /**
     * Gson fills fields only, so the reply's flag lands in successful. isSuccessful has no backing
     * field of its own and is never read or written by Gson.
     */
    @JvmField
    var successful: Boolean = false
    var statusCode: Int = 0
    var result: String? = null
    var entity: T? = null
    var entities: List<T>? = null

    /**
     * The same flag as successful, under the name some callers set.
     */
    var isSuccessful: Boolean
        get() = successful
        set(value) {
            successful = value
        }
}
