/*
 * Builds a retry adapter only for methods annotated with RetryOnError that have a positive
 * maxRetries; otherwise it returns null so Retrofit tries other factories. It creates the
 * annotation's handler class by reflection and wraps the next adapter in the chain.
 */
package com.work.networkext.retry

import java.lang.reflect.Type
import kotlin.reflect.KParameter
import retrofit2.CallAdapter
import retrofit2.Retrofit

class RetrofitRetryCallAdapterFactory(private val delayRunner: CoroutineDelayRunner) :
    CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): CallAdapter<*, *>? {
        val retryOnErrorAnnotation = annotations.filterIsInstance<RetryOnError>().firstOrNull()
            ?: return null

        val maxRetries = retryOnErrorAnnotation.maxRetries
        if (maxRetries <= 0) {
            return null
        }

        val handlerClass = retryOnErrorAnnotation.handlerClass
        // Picks the one constructor whose parameters all have defaults, so a class with zero or
        // several such constructors is rejected; callBy with an empty map then fills in those
        // defaults.
        val noargConstructor =
            handlerClass.constructors
                .filter { it.parameters.all(KParameter::isOptional) }
                .singleOrNull()
                ?: throw IllegalArgumentException("Class should have a single no-arg constructor: $handlerClass")

        val retryHandler = noargConstructor.callBy(emptyMap())
        val delegate = retrofit.nextCallAdapter(this, returnType, annotations)

        return RetrofitRetryCallAdapter(
            delayRunner, delegate,
            RetryParams(
                maxRetries = maxRetries,
                intervalMs = retryOnErrorAnnotation.intervalMs,
                retryHandler = retryHandler,
                
            )
        )
    }

    companion object

}
