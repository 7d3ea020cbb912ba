package com.work.networkext.exceptions

/**
 * Ошибка.
 *
 * [NotOkStatusException]
 * [BaseNetworkException]
 */
class UserBlockedException : Throwable()
