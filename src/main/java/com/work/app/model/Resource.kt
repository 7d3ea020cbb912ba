/*
 * Pairs optional data with a status and an error, and is built only through the companion
 * factories because the constructor is private. Loading and success results carry a new
 * InternetConnectionException, so the error field is never null.
 */
package com.work.app.model

import com.work.app.model.exception.InternetConnectionException

class Resource<T> private constructor(
    val data: T?,
    val error: Throwable,
    val status: Status,
) {
    /**
     * Throws NullPointerException when data is null, which loading and error results allow.
     */
    fun requireData(): T {
        return data!!
    }

    override fun equals(other: Any?): Boolean {
        // Equality needs matching status, error class name, data and error. hashCode combines
        // status, data and the error class name, so equal instances give equal hashes.
        if (other == null || other !is Resource<*>) return false
        if (other === this) return true
        return other.status == status
                && other.error::class.java.name.equals(error::class.java.name)
                && other.data == data
                && other.error == error
    }

    override fun hashCode(): Int {
        return (status.hashCode() * 31 + (data?.hashCode() ?: 0)) * 31 + error::class.java.name.hashCode()
    }

    override fun toString(): String {
        return "Resource(status=$status, data = $data, error=$error)"
    }

    companion object {
        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(
                data = data,
                error = InternetConnectionException(),
                status = Status.LOADING,
            )
        }

        fun <T> success(data: T): Resource<T> {
            return Resource(
                data = data,
                error = InternetConnectionException(),
                status = Status.SUCCESS,
            )
        }

        fun <T> error(throwable: Throwable, data: T? = null): Resource<T> {
            return Resource(
                data = data,
                error = throwable,
                status = Status.ERROR,
            )
        }
    }
}
