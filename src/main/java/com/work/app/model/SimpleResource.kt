/*
 * Sealed result type: Success carries the data, Error carries the Throwable.
 */
package com.work.app.model

sealed class SimpleResource<out T> {

    data class Success<out T>(val data: T) : SimpleResource<T>()

    data class Error<out T>(
        val throwable: Throwable
    ) : SimpleResource<T>()
}
