/*
 * Wraps one API message in a Serializable data class.
 */
package com.work.app.model

import com.work.api.model.Message
import java.io.Serializable

data class NotificationReadBundle(
    val message: Message
) : Serializable
