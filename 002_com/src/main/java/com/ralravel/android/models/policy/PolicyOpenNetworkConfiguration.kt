/*
 * Wraps a nullable list of network configurations, which Room stores through
 * NetworkConfigConverter.
 */
package com.ralravel.android.models.policy

import androidx.room.TypeConverters

import com.ralravel.android.database.converters.NetworkConfigConverter

class PolicyOpenNetworkConfiguration {
    @TypeConverters(NetworkConfigConverter::class)
    var networkConfigurations: List<PolicyNetworkConfigurations>? = null
}
