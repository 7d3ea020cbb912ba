package com.work.networkext.exceptions

/**
 * Ошибка.
 */
class NotOkStatusException : Throwable()
