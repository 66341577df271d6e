/*
 * Holds a queue name, an entity type and the entity as text.
 */
package com.ralravel.android.mqtt

class MQTTMessageModel {
    var queueName: String? = null
    var entityType: String? = null
    var entity: String? = null
}
