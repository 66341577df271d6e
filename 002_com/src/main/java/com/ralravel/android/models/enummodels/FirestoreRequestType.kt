/*
 * Names three kinds of Firestore request: main storage, storage and download.
 */
package com.ralravel.android.models.enummodels

/**
 * Firestore request types.
 */
enum class FirestoreRequestType {
    MAIN_STORAGE_TYPE,

    STORAGE,

    DOWNLOAD
}
