/*
 * Throwable with a default connection-error message, also exposed as msg.
 */
package com.work.app.model.exception

class InternetConnectionException(val msg: String = "Internet connection error") : Throwable(msg)
