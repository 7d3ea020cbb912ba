package com.work.networkext.exceptions

/**
 * Класс исключений для http ошибок.
 *
 * @param code - код ошибки.
 * @param payload - тело ошибки или данные из body.
 * @param codeString - строковое представление кода ошибки.
 * @param msg - сообщение об ошибке.
 */
open class BaseNetworkException(
    val code: Int = 0,
    val payload: Any? = null,
    errorCode: String = code.toString(),
    message: String = ""
) : Throwable("$message ($code)") {
    val msg: String = message
}
