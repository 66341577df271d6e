/*
 * Mutable carrier for storage listings, a storage path, a timestamp and integer request and source
 * codes.
 */
package com.ralravel.android.models

import com.ralravel.android.firebase.firestore.FileModel
import com.ralravel.android.firebase.firestore.StorageStructureModel

class FirestoreDataExchangeModel {
    var mainStorageList: ArrayList<StorageStructureModel>? = null
    var filesList: List<FileModel>? = null
    /**
     * Declared nullable but starts at zero, so it reads null only after being set to null.
     */
    var timestamp: Long? = 0L

    // Storage path
    var storagePath: String? = null

    var requestType = 0

    var source = 0
}
