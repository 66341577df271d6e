/*
 * Response holding disabled apps; the list is typed non-null and starts empty.
 */
package com.ralravel.android.api.results

import com.ralravel.android.database.DisabledApps

class DisabledAppsResponse {
    var disabpledApps: List<DisabledApps> =
        ArrayList<DisabledApps>()
}
