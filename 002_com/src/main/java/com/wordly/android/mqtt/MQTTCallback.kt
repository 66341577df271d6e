package com.wordly.android.mqtt

import com.ralravel.android.mqtt.MQTTMessageModel

/**
 * Told by an [MQTTImplementation] when its broker connection comes up or goes down, and when a
 * message arrives.
 */
interface MQTTCallback {
    fun onMQTTConnected()
    fun onMQTTDisconnected()
    /**
     * Called once for each message that arrives, with the message as an MQTTMessageModel.
     */
    fun onMQTTMessageArrived(mqttMessageModel: MQTTMessageModel)
}
