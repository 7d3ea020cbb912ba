package app.log

import android.util.Log

/**
 * Log output of the sign-in flow, under one tag.
 */
object Logger2 {
    private const val TAG = "Authorization"

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun error(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }
}
