/*
 * Holds the table name constant used for secure shared data.
 */
package com.ralravel.android.database

object DBConstants {
    const val SECURE_SHARED_TABLE = "WeGSecureData"
}
