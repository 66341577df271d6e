/*
 * Holds an optional list of location tracks to send together in one upload.
 */
package com.ralravel.android.api.requests

import com.ralravel.android.database.LocationTrack

class BatchLocationUploadRequest {
    var locationTrackList: List<LocationTrack>? = null
}
