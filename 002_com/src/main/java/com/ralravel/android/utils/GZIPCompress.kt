package com.ralravel.android.utils

import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

/**
 * Gzip-compresses text (UTF-8) for request bodies.
 */
object GZIPCompress {
    fun compress(text: String): ByteArray {
        val bytes = ByteArrayOutputStream()
        // Closing the gzip stream writes its trailer, so the bytes are taken only after use ends.
        GZIPOutputStream(bytes).use { it.write(text.toByteArray(Charsets.UTF_8)) }
        return bytes.toByteArray()
    }
}
