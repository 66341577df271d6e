/*
 * Request body pairing an identifier with one device data-usage model.
 */
package com.ralravel.android.api.requests;

import com.ralravel.android.models.datausage.DeviceDataUsageModel;

public class DataUsageRequest {
    public String UUID;
    public DeviceDataUsageModel deviceDataUsageModel;
}
