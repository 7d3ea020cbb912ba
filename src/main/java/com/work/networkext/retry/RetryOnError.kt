/*
 * Marks a Retrofit method for retries; by default it retries HTTP 429 up to three times, 3000 ms
 * apart.
 */
package com.work.networkext.retry

import com.work.networkext.retry.handlers.Http429RetryHandler
import kotlin.reflect.KClass

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RetryOnError(
    val handlerClass: KClass<out RetryHandler> = Http429RetryHandler::class,
    val intervalMs: Long = 3000,
    val maxRetries: Int = 3,
)
