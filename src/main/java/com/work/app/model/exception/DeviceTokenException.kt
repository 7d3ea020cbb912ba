/*
 * Exception that wraps a causing throwable with a message; the cause comes first here.
 */
package com.work.app.model.exception

class DeviceTokenException(
    cause: Throwable,
    message: String,
) : Exception(message, cause)
