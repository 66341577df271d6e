/*
 * Keeps one process-wide RabbitMQ connection and a lazily created publishing channel, and exposes
 * them through the MQTTImplementation contract. createMQTTConnection closes whatever is open and
 * records the connection type and subscribe flag. It then has the connection built on a background
 * thread from broker settings stored in shared preferences. reconnectIfConnectionLost reuses the
 * recorded type and flag to rebuild a lost connection, while closeConnection clears them.
 * Publishing goes through the shared channel, each subscription opens its own channel, and
 * deliveries are unwrapped from JSON and handed to FCMManager as push messages. Connection state
 * changes reach the registered MQTTCallback, and broker shutdowns are published on RxBus.
 */
package com.ralravel.android.mqtt

import com.google.gson.JsonParser
import com.rabbitmq.client.AMQP
import com.rabbitmq.client.AlreadyClosedException
import com.rabbitmq.client.Channel
import com.rabbitmq.client.Connection
import com.rabbitmq.client.ConnectionFactory
import com.rabbitmq.client.Consumer
import com.rabbitmq.client.DefaultConsumer
import com.rabbitmq.client.Envelope
import com.rabbitmq.client.Recoverable
import com.rabbitmq.client.RecoveryListener
import com.rabbitmq.client.ShutdownListener
import com.rabbitmq.client.ShutdownSignalException
import com.rabbitmq.client.impl.DefaultExceptionHandler
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.firebase.fcm.PushMessageModel
import com.ralravel.android.listeners.RxBus
import com.ralravel.android.managers.FCMManager
import com.ralravel.android.utils.CommonJsonBuilder
import com.ralravel.android.utils.SharedPreferenceHelper
import com.ralravel.android.utils.WELogger
import com.wordly.android.mqtt.MQTTCallback
import com.wordly.android.mqtt.MQTTImplementation
import java.io.IOException
import java.net.InetAddress
import java.net.UnknownHostException
import org.jetbrains.anko.doAsync

object MQTTManager : MQTTImplementation {

    private val tag = MQTTManager::class.java.simpleName + " :"
    /**
     * Volatile so that a connection written by the background init block is seen by other threads.
     */
    @Volatile
    private var mRabbitConnection: Connection? = null
    /**
     * Publishing channel, created on the first publish and cleared whenever the connection closes
     * or a publish hits a closed connection; subscriptions do not use it.
     */
    private var mRabbitChannel: Channel? = null
    private var mMqttConnectCallback: MQTTCallback? = null
    /**
     * Reported by areYouAlive; set true once a connection is built or found present by
     * reconnectIfConnectionLost, and false on close or when starting init throws.
     */
    private var healthy: Boolean = false
    /**
     * Remembered so reconnectIfConnectionLost can rebuild the same kind of connection; null means
     * none was requested or it was closed on purpose.
     */
    private var mConnectionType: MQTT_TYPE? = null
    private var mConnectionIsSubscribe: Boolean = false

    enum class MQTT_TYPE {
        MQTT_RABBITMQ
    }

    /**
     * Mirrors automatic recovery to the callback: recovery start is reported as a disconnect and
     * recovery completion as a connect.
     */
    private class RabbitRecoveryListener : RecoveryListener {
        override fun handleRecovery(c: Recoverable) {
            WELogger.infoLog(tag, "Rabbit connection has been recovered")
            if (mMqttConnectCallback != null)
                mMqttConnectCallback!!.onMQTTConnected()
        }

        override fun handleRecoveryStarted(c: Recoverable) {
            WELogger.infoLog(tag, "Rabbit connection recovery started")
            if (mMqttConnectCallback != null)
                mMqttConnectCallback!!.onMQTTDisconnected()
        }
    }

    /**
     * Only Recoverable connections accept recovery listeners; other connections and null are left
     * untouched.
     */
    internal fun addRecoveryListener(connection: Connection?) {
        if (connection is Recoverable) {
            connection.addRecoveryListener(RabbitRecoveryListener())
        }
    }

    /**
     * Each shutdown of the connection, whatever its cause, is broadcast on RxBus as a
     * ConnectionShutdownModel carrying the shutdown signal.
     */
    internal fun addShutdownListener(connection: Connection?) {
        if (connection != null) {
            connection.addShutdownListener(object : ShutdownListener {
                override fun shutdownCompleted(e: ShutdownSignalException) {
                    RxBus.publish(ConnectionShutdownModel(e))
                }
            })
        }
    }


    override fun areYouAlive(): Boolean {
        return healthy
    }

    /**
     * Clearing the type and subscribe flag here stops reconnectIfConnectionLost from rebuilding a
     * connection that was closed on purpose.
     */
    override fun closeConnection() {
        synchronized(this) {
            if (mConnectionType != null && mConnectionType === MQTT_TYPE.MQTT_RABBITMQ) {
                closeRabbitConnection()
            }
            mConnectionType = null
            mConnectionIsSubscribe = false
        }
    }

    /**
     * The connection is built asynchronously, so this returns with the type already recorded and
     * getConnection still null until the background block finishes. Monitor locks are reentrant,
     * so the nested closeConnection call and the call from reconnectIfConnectionLost do not
     * deadlock.
     */
    override fun createMQTTConnection(mqttType: MQTT_TYPE, connectionName: String, isSubscribe: Boolean) {
        synchronized(this) {
            WELogger.infoLog(tag, "Creating MQTT connection ...")
            closeConnection()
            when (mqttType) {
                MQTT_TYPE.MQTT_RABBITMQ -> {
                    openRabbitConnection(connectionName)
                    mConnectionType = mqttType
                    mConnectionIsSubscribe = isSubscribe

                }
                else -> throw NotImplementedError("MQTT connections of type " + mqttType + " not yet implemented.")
            }
        }
    }

    override fun getConnection(): Connection? {
        return mRabbitConnection
    }

    override fun getMQTTMessageModel(message: String): MQTTMessageModel {
        return CommonJsonBuilder.getEntityForJson(message, MQTTMessageModel::class.java)
    }

    /**
     * Messages are dropped without notice when no RabbitMQ connection was requested.
     */
    override fun publishMessage(message: String, routingKey: String?, exchange: String?) {
        if (mConnectionType != null && mConnectionType === MQTT_TYPE.MQTT_RABBITMQ) {
            publishRabbitMessage(message, routingKey, exchange)
        }
    }

    /**
     * A null connection is rebuilt with the remembered type and subscribe flag. A present
     * connection only marks the manager healthy, without checking whether it is still open.
     */
    override fun reconnectIfConnectionLost(connectionName: String) {
        synchronized(this) {
            val connection = getConnection()
            WELogger.infoLog(tag, "reconnectIfConnectionLost() :: connection : " + connection)
            if (connection == null) {
                WELogger.infoLog(tag, "MQTT reconnecting")
                if (mConnectionType != null) {
                    createMQTTConnection(mConnectionType!!, connectionName, mConnectionIsSubscribe)
                }
            } else {
                healthy = true
            }
        }
    }

    override fun registerMQTTConnectCallBackListener(mqttCallback: MQTTCallback?) {
        mMqttConnectCallback = mqttCallback
    }

    /**
     * Does nothing until the background block has stored the connection, so a call made right
     * after createMQTTConnection may subscribe to nothing.
     */
    override fun subscribeToMessageQueue(subscribeQueueName: String, exchange: String, shouldSendAck: Boolean, routingKey: String, isFanout: Boolean) {
        if (mConnectionType != null && mConnectionType === MQTT_TYPE.MQTT_RABBITMQ && mRabbitConnection != null)
            subscribeRabbitConsumer(subscribeQueueName, exchange, routingKey, isFanout)
    }

    /**
     *  MQTT RabbitMQ Implementation
     */

    internal fun closeRabbitConnection() {
        if (mRabbitConnection != null) {
            WELogger.infoLog(tag, "closeRabbitConnection() :: closing rabbit connection")
            WELogger.infoLog(tag, "Closing Rabbit connection")


            // The channel is closed before its connection; a connection that is already closed is
            // only dropped, not closed again.
            if (mRabbitConnection?.isOpen!!) {
                if (mRabbitChannel != null && mRabbitChannel!!.isOpen) {
                    mRabbitChannel!!.close()
                }
                mRabbitConnection!!.close()
            }

            // References and health are reset, and the callback is told of the disconnect, even
            // when the connection was already closed.
            mRabbitChannel = null
            mRabbitConnection = null
            healthy = false
            if (mMqttConnectCallback != null)
                mMqttConnectCallback!!.onMQTTDisconnected()
        }
    }

    internal fun getHostNameForDNS(host: String): String {
        if (host.contains("http")) {
            try {
                val ip: String
                if (host.contains("https")) { // check if the host contains protocol, if yes trim it
                    val mHost = host.substring(8) // trim https://  --> 8 chars
                    ip = InetAddress.getByName(mHost).hostAddress
                } else {
                    val mHost = host.substring(7) // trim http:// --> 7 chars
                    ip = InetAddress.getByName(mHost).hostAddress
                }
                return ip
            } catch (e: UnknownHostException) {
                e.printStackTrace()
            }

        }
        return host // host without a protocol, or the lookup failed
    }


    /**
     * Exceptions thrown inside the background block surface on another thread, so this catch only
     * covers starting it.
     */
    private fun initRabbit(connectionName: String) {
        try {
            WELogger.infoLog(tag, "initRabbit :: initialising the MQTT connection")
            internalInitRabbit(connectionName);
        } catch (e: Exception) {
            WELogger.infoLog(tag, "initRabbit :: exception : " + e)
            healthy = false
        }
    }

    private fun internalInitRabbit(connectionName: String) {
        WELogger.infoLog(tag, " InitRabbit")
        // Runs off the calling thread because DNS lookup and opening the socket block.
        doAsync {
            // Drops any connection left over from an earlier call before building the new one.
            closeRabbitConnection()

            // Settings come from default shared preferences. A missing port becomes an empty
            // string, which makes parseInt throw and leaves no connection.
            val host: String? = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.getContext())!!.getString("mqtt_config_server_url", "")
            val userName = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.getContext())!!.getString("mqtt_config_server_username", "")
            val password = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.getContext())!!.getString("mqtt_config_server_password", "")
            val port = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.getContext())!!.getString("mqtt_config_server_port", "")

            WELogger.infoLog(tag, "host $host")
            WELogger.infoLog(tag, "userName $userName")
            WELogger.infoLog(tag, "password set: ${!password.isNullOrEmpty()}")
            WELogger.infoLog(tag, "port$port")
            val factory = ConnectionFactory()
            WELogger.infoLog(tag, "connecting")
            // hostname of your rabbitmq server
            factory.host = getHostNameForDNS(host!!)
            // username
            factory.username = userName!!
            // password
            factory.password = password!!
            // port
            factory.port = Integer.parseInt(port)
            WELogger.infoLog(tag, "connecting1")
            factory.shutdownTimeout = 0
            setExceptionHandlers(factory)
            // Heartbeats every 15 seconds let a dead broker link be detected.
            factory.requestedHeartbeat = 15
            WELogger.infoLog(tag, "Host: $host")
            // The name labels this connection as seen on the broker side.
            mRabbitConnection = factory.newConnection(connectionName)
            addShutdownListener(mRabbitConnection)
            addRecoveryListener(mRabbitConnection)
            mMqttConnectCallback?.onMQTTConnected()
            // Resets the publishing channel so the next publish opens one on this new connection.
            mRabbitChannel = null
            healthy = true
            WELogger.infoLog(tag, "Rabbit connection ready")
        }
    }


    private fun openRabbitConnection(connectionName: String) {
        if (mRabbitConnection != null) {
            WELogger.infoLog(tag, "Closing previous Rabbit connection")
            WELogger.infoLog(tag, "openRabbitConnection() :: connection is not null, closing")
            closeRabbitConnection()
        }
        WELogger.infoLog(tag, "Opening Rabbit connection")
        WELogger.infoLog(tag, "openRabbitConnection() :: creating new connection")
        initRabbit(connectionName)
    }

    /**
     * With no connection, the callback gets a disconnect notice instead of the message being
     * published.
     */
    private fun publishRabbitMessage(message: String, routingKey: String?, exchange: String?) {
        try {
            if (mRabbitConnection == null) {
                mRabbitChannel = null
                WELogger.infoLog(tag, "publishMessage() :: Unable to publish because connection is null....!!!!!!!!!")

                if (mMqttConnectCallback != null) {
                    mMqttConnectCallback!!.onMQTTDisconnected()
                }
                return
            }

            WELogger.infoLog(tag, "publishMessage() :: publishing to $exchange : '$message'")
            // The channel is created lazily and reused by later publishes.
            if (mRabbitChannel == null) {
                mRabbitChannel = mRabbitConnection!!.createChannel()
            }
            mRabbitChannel?.basicPublish(exchange
                    ?: "", routingKey, null, message.toByteArray())
        } catch (e: IOException) {
            WELogger.errorLog(tag, "publishMessage() :: exception", e)
        } catch (aze: AlreadyClosedException) {
            WELogger.errorLog(tag, "publishMessage() :: publishing to a closed connection")
            mRabbitChannel = null
        } catch (e: Exception) {
            WELogger.errorLog(tag, "publishMessage() :: exception", e)
        }

    }

    /**
     * Installed on the factory before newConnection, so it covers this connection's channels.
     */
    internal fun setExceptionHandlers(factory: ConnectionFactory) {
        factory.exceptionHandler = object : DefaultExceptionHandler() {

            // consumer exceptions are ignored
            override fun handleConsumerException(channel: Channel, exception: Throwable,
                                                 consumer: Consumer, consumertag: String,
                                                 methodName: String) {
            }
        }
    }

    /**
     * Each call opens a new channel that stays open to keep its consumer running. It is not
     * stored, so it ends only when the connection closes.
     */
    private fun subscribeRabbitConsumer(queue: String, exchangeName: String, routingKey: String, isFanout: Boolean) {
        try {
            WELogger.infoLog(tag, "Subscribing to Rabbit exchange " + exchangeName)
            val consumerChannel = mRabbitConnection!!.createChannel()
            // The queue is durable, non-exclusive and not auto-deleted, so it survives broker
            // restarts and consumer disconnects.
            val queueName = consumerChannel.queueDeclare(queue, true, false, false, null).queue
            consumerChannel.exchangeDeclare(exchangeName, if (isFanout) "fanout" else "direct", true)
            // The binding key is the queue name returned by the declare.
            consumerChannel.queueBind(queue, exchangeName, queueName)
            // autoAck is true, so the broker treats each message as handled on delivery, even if
            // parsing below fails.
            consumerChannel.basicConsume(queue, true, object : DefaultConsumer(consumerChannel) {
                @Throws(IOException::class)
                override fun handleDelivery(consumerTag: String,
                                            envelope: Envelope,
                                            properties: AMQP.BasicProperties,
                                            body: ByteArray) {
                    try {
                        // Bytes are decoded with the platform default charset.
                        val incomingMessage = String(body)
                        // Expects a JSON object whose "data" field holds another JSON document as
                        // a string; a missing field yields an empty string.
                        var message = JsonParser().parse(incomingMessage).asJsonObject.get("data")?.asString ?: ""
                        val fcmMessageModel: PushMessageModel = CommonJsonBuilder.getEntityForJson(message, PushMessageModel::class.java)
                        WELogger.infoLog(tag, "Receivied message for type : ${fcmMessageModel.type}")
                        // A new FCMManager is created for each delivery.
                        FCMManager().eventPush(fcmMessageModel)
                    } catch (ex: Exception) {
                        WELogger.errorLog(tag, "handleDelivery : ex$ex")
                    }
                }
            })


        } catch (aze: AlreadyClosedException) {
            WELogger.errorLog(tag, "subscribeConsumer() :: subscribing to a closed connection")
        } catch (e: Exception) {
            WELogger.errorLog(tag, "subscribeConsumer() :: exception", e)
        }

    }

    /**
     * Exposes the wrapped push model both as model and as data.
     */
    private data class DataMessage(val model: PushMessageModel) {
        val data: PushMessageModel = model
    }

}
