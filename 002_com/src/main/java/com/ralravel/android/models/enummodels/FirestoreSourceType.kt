package com.ralravel.android.models.enummodels

/**
 * Source from which a Firestore action was initiated.
 */
enum class FirestoreSourceType {
    /**
     * Declaration order fixes ordinals, so add new sources after PORTAL.
     */
    DEVICE,

    PORTAL
}
