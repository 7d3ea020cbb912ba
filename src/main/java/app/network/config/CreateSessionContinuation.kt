/*
 * Resumable step that records the value it is resumed with, sets the top bit of label, then calls
 * repository.createSession with two null arguments and itself as continuation.
 */
package app.network.config

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import telmevo.remote.TelmevoRemoteDataSource

class CreateSessionContinuation(
    val repository: TelmevoRemoteDataSource,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(value: Any?): Any? {
        result = value
        label = label or Integer.MIN_VALUE
        return repository.createSession(null, null, this)
    }
}
