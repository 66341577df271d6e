/*
 * Callback run inside an Anko async context that opens a RabbitMQ-type MQTT connection keyed by
 * this device's id.
 */
package com.ralravel.android.services

import com.ralravel.android.mqtt.MQTTManager
import com.ralravel.android.utils.AppUtils

import org.jetbrains.anko.AnkoAsyncContext

internal object RalraVelServiceReadRMQConfigs1OnResponse1 : (AnkoAsyncContext<RalraVelServiceReadRMQConfigs1>) -> Unit {
    override fun invoke(it: AnkoAsyncContext<RalraVelServiceReadRMQConfigs1>) {
        val deviceId = AppUtils.getDeviceId()
        // The device id must be non-null, because the !! operator throws NullPointerException
        // otherwise.
        MQTTManager.createMQTTConnection(MQTTManager.MQTT_TYPE.MQTT_RABBITMQ, deviceId!!, false)
    }
}
