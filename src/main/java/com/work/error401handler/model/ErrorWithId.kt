/*
 * Pairs a request id with the throwable recorded for that request.
 */
package com.work.error401handler.model

class ErrorWithId(
    val requestId: String,
    val throwable: Throwable
)
