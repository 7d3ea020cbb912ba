/*
 * Throwable tagged with a key that wraps a cause and a message.
 */
package com.work.app.model.exception

class ReportThrowable(val key: String, cause: Throwable, message: String) : Throwable(message, cause)
