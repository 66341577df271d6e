package com.wordly.android.mqtt

import com.ralravel.android.mqtt.MQTTManager
import com.ralravel.android.mqtt.MQTTMessageModel
import com.rabbitmq.client.Connection

/**
 * One broker connection: open, check, close and reconnect it, publish to it and consume queues
 * from it.
 */
interface MQTTImplementation {
    fun areYouAlive(): Boolean
    fun closeConnection()
    fun createMQTTConnection(mqttType: MQTTManager.MQTT_TYPE, connectionName: String, isSubscribe: Boolean)
    /**
     * Nullable, so callers must handle there being no connection.
     */
    fun getConnection(): Connection?
    fun getMQTTMessageModel(message: String): MQTTMessageModel
    /**
     * Routing key and exchange may be null; the message may not.
     */
    fun publishMessage(message: String, routingKey: String?, exchange: String?)
    fun reconnectIfConnectionLost(connectionName: String)
    /**
     * The listener parameter is nullable.
     */
    fun registerMQTTConnectCallBackListener(mqttCallback: MQTTCallback?)
    fun subscribeToMessageQueue(subscribeQueueName: String, exchange: String, shouldSendAck: Boolean, routingKey: String, isFanout: Boolean)
}
