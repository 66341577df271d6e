package com.ralravel.android.utils

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Parses a JSON array into a list of the element type the given list type names.
 */
class GsonUtil {
    /**
     * A null json gives null. A new Gson is built on each call.
     */
    fun getListForJson(json: String?, listType: Type): List<*>? = Gson().fromJson(json, listType)
}
