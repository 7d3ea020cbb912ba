package com.work.networkext.exceptions

/**
 * Класс исключений для http ошибок.
 *
 * @param code - код ошибки.
 * @param payload - тело ошибки или данные из body.
 * @param errorCode - строковое представление кода ошибки.
 * @param message - сообщение об ошибке (также в msg).
 */
open class BaseNetworkException(
    val code: Int = 0,
    val payload: Any? = null,
    errorCode: String = code.toString(),
    message: String = ""
) : Throwable("$message ($code)") {
    val msg: String = message
}
