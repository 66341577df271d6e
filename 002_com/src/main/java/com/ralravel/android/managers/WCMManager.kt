/*
 * Builds the MQTT queue and exchange names this device listens on, subscribes to each, and can
 * restart the MQTT connection. subscribeForQueues subscribes three times. The first is a device
 * exchange keyed by device id and licence codes, the second a product exchange shared by devices
 * with the same activation and product codes, and the third a policy exchange keyed by policy id
 * and activation code. The last two each get a per-device queue. unSubscribeForOldQueues closes
 * the current connection and opens a new RabbitMQ-type one on a background thread.
 */
package com.ralravel.android.managers

import com.ralravel.android.mqtt.MQTTManager
import com.ralravel.android.utils.AppUtils
import com.ralravel.android.utils.WELogger
import org.jetbrains.anko.doAsync

class WCMManager {

    private val tag = WCMManager::class.java.simpleName

    fun subscribeForQueues() {
        try {
            val licence = ActivationManager.licence()

            val activationCode = licence?.productInfo?.activationCode
            val productCode = licence?.productInfo?.productActivationCode
            // With no licence both codes are null and the string becomes "null_null", so the names
            // below are still built.
            val policyCode = "${activationCode}_$productCode"

            // queueName is only logged. The first subscription uses exchangeName, built from
            // getDeviceID().deviceID, as both queue and exchange.
            val queueName = "WCM_" + AppUtils.getDeviceId() + "_" + policyCode

            WELogger.infoLog(tag, "subscribeForqueue() ::   subscribe for Device :: $queueName")
            val exchangeName: String = "WCM_${AppUtils.getDeviceID().deviceID}_$policyCode"

            WELogger.infoLog(tag, "subscribeForqueue() ::   subscribe for exchangeName :: $exchangeName")

            MQTTManager.subscribeToMessageQueue(exchangeName, exchangeName, false, "", false)


            //subscribe for events/actions sent for product and different devices for same policy
            val queueToWatch = "WCM_${activationCode}_${productCode}_${AppUtils.getDeviceId()}"
            val productExchange = "WCM_${activationCode}_$productCode"

            WELogger.infoLog(tag, "subscribeForTopics() ::   subscribe for License ::$queueToWatch")

            WELogger.infoLog(tag, "subscribeForqueue() ::   subscribe for exchangeName :: $productExchange")
            MQTTManager.subscribeToMessageQueue(queueToWatch, productExchange, false, "", true)


            //For same product and policy and device we should get the action
            val queueForPolicy = "WCM_${licence?.policyID}_${activationCode}_${AppUtils.getDeviceID().deviceID}"

            //for same policy
            val policyExchange = "WCM_${licence?.policyID}_${activationCode}"

            WELogger.infoLog(tag, "queueNameForPolicy() ::   subscribe for queue :: $queueForPolicy")

            WELogger.infoLog(tag, "subscribeForTopics() ::   subscribe for policyExchange ::  $policyExchange")
            MQTTManager.subscribeToMessageQueue(queueForPolicy, policyExchange, false, "", true)

        } catch (e: Exception) {
            // An exception from any step skips the subscriptions after it and is only logged.
            WELogger.errorLog(tag, "Exception in subscribe :: $e")
        }
    }

    fun unSubscribeForOldQueues() {
        MQTTManager.closeConnection()
        doAsync {
            // getDeviceId() must be non-null here, because the !! throws on the background thread
            // otherwise.
            MQTTManager.createMQTTConnection(MQTTManager.MQTT_TYPE.MQTT_RABBITMQ, AppUtils.getDeviceId()!!,false)
        }
    }
}
