/*
 * Settings read from RetryOnError, with the handler already instantiated.
 */
package com.work.networkext.retry

internal data class RetryParams(
    val maxRetries: Int,
    val intervalMs: Long,
    val retryHandler: RetryHandler,
)
