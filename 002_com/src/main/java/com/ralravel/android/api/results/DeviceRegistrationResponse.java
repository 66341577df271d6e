/*
 * Result type with no fields, so any response body maps onto it.
 */
package com.ralravel.android.api.results;

public class DeviceRegistrationResponse {

}
