package com.work.networkext.exceptions

/**
 * Ошибка, возникает, когда в ответе нет нужного поля.
 *
 * @param fieldName - поле, которое отсутствует.
 */
data class NoResponseFieldException(val fieldName: String) : Throwable("There is no \"$fieldName\" in the response from the server")
