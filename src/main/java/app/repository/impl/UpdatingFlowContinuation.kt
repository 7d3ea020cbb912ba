/*
 * Produces a counter flow that emits 1 straight away. It then calls fullCircle with the current
 * mainState every second and emits the next count.
 */
package app.repository.impl

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun MainRepositoryImpl.updatingFlow(): Flow<Int> = flow {
    var count = 0
    emit(++count)

    // Ends only when the collector cancels, at delay or at emit.
    while (true) {
        fullCircle(mainState.value)
        delay(1000)
        emit(++count)
    }
}
