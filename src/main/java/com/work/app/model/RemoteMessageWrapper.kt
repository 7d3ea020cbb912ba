/*
 * Common view of an incoming push message, keeping the raw message object.
 */
package com.work.app.model

interface RemoteMessageWrapper {

    val from: String
    val data: Map<String, String>
    val remoteMessage: Any
    val notification: NotificationWrapper
    val serviceType: ServiceType

}
