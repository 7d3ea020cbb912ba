/*
 * Records HTTP exchanges and throwables with timestamps and drops entries older than five minutes
 * each time a new one arrives. save launches a coroutine on the IO dispatcher, while
 * recordThrowable suspends the caller. Both update their lists under a single mutex, so concurrent
 * records do not overwrite each other. After pruning, each call rebuilds trafficState from the
 * surviving entries plus the new one when network traffic logging is enabled in FlagsStorage, and
 * otherwise replaces it with empty traffic.
 */
package app.storage

import app.settings2.FlagsStorage
import com.work.app.model.NetworkTraffic
import com.work.networkext.model.HttpData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext

// Entries older than this are dropped whenever a new entry is recorded.
private const val MAX_ENTRY_AGE_MS: Long = 300_000L

// No requests and no throwables, the state while traffic logging is off.
private val EMPTY_TRAFFIC = NetworkTraffic(httpDataList = emptyList(), throwableMap = emptyMap())

class HttpDataStorage(
    private val flags: FlagsStorage,
) : CoroutineScope {

    // Adding Dispatchers.IO to itself yields just Dispatchers.IO, and no Job is part of this
    // context.
    override val coroutineContext: CoroutineContext = (Dispatchers.IO as CoroutineContext) + Dispatchers.IO

    private val trafficState: MutableStateFlow<NetworkTraffic> = MutableStateFlow(
        value = EMPTY_TRAFFIC
    )

    private val mutex: Mutex = Mutex()

    private class HttpDataEntry(
        val data: HttpData,
        val timestampMs: Long,
        val id: String,
    )

    private class ThrowableEntry(
        val timestampMs: Long,
        val id: String,
        val throwable: Throwable,
    )

    // Kept newest first: each record puts the new entry at the head and then copies the older
    // entries that are still young enough after it.
    private var httpEntries: List<HttpDataEntry> = listOf()

    private var throwableEntries: List<ThrowableEntry> = listOf()

    fun save(value: HttpData) {
        launch {
            // Failures are ignored.
            runCatching {
                mutex.withLock {
                    // Age is checked against this single timestamp, e.g. an entry stamped 300 000
                    // ms earlier is kept and one stamped 300 001 ms earlier is dropped.
                    val nowMs = System.currentTimeMillis()

                    val newHttpEntries = buildList<HttpDataEntry> {
                        add(
                            element = HttpDataEntry(
                                data = value,
                                timestampMs = nowMs,
                                id = value.id,
                            )
                        )

                        httpEntries
                            .filterTo(destination = this) { entry ->
                                nowMs - entry.timestampMs <= MAX_ENTRY_AGE_MS
                            }
                    }
                    httpEntries = newHttpEntries
                    // trafficState keeps only what age pruning left while the flag is on. A
                    // record made while the flag is off resets it to the defaults.
                    when (flags.getFlags().isLogNetworkTrafficEnabled) {
                        true -> {
                            val after = trafficState.value
                            trafficState.value = after.copy(
                                httpDataList = buildList<HttpData> {
                                    // Earlier traffic items survive only if the same HttpData
                                    // instance is still among the pruned entries, because
                                    // identity, not equality, is compared.
                                    addAll(after.httpDataList.filter { data -> httpEntries.any { it.data === data } })
                                    add(value)
                                }
                            )
                        }

                        false -> {
                            trafficState.value = EMPTY_TRAFFIC
                        }
                    }
                }
            }
        }
    }

    // Runs in the caller's coroutine, unlike save, and waits there for the mutex.
    suspend fun recordThrowable(id: String, throwable: Throwable) {
        // Time at which the throwable was reported, stored with it in the traffic map.
        val nowMs = System.currentTimeMillis()
        // Failures are ignored.
        runCatching {
            mutex.withLock {
                // Pruning uses this second reading, taken after the lock is acquired, while the
                // map stores nowMs from before the wait.
                val currentMs = System.currentTimeMillis()

                val newThrowEntries = buildList<ThrowableEntry> {
                    add(
                        element = ThrowableEntry(
                            timestampMs = currentMs,
                            id = id,
                            throwable = throwable,
                        )
                    )

                    throwableEntries
                        .filterTo(destination = this) { entry ->
                            currentMs - entry.timestampMs <= MAX_ENTRY_AGE_MS
                        }
                }
                throwableEntries = newThrowEntries


                when (flags.getFlags().isLogNetworkTrafficEnabled) {
                    true -> {
                        val before = trafficState.value
                        trafficState.value = before.copy(
                            throwableMap = buildMap<String, Pair<Throwable, Long>> {
                                // Map keys are ids, so a new throwable with an id already present
                                // replaces the older one, while throwableEntries keeps both.
                                putAll(before.throwableMap.filterKeys { key -> throwableEntries.any { it.id == key } })
                                put(
                                    key = id,
                                    value = throwable to nowMs,
                                )
                            }
                        )
                    }

                    false -> {
                        trafficState.value = EMPTY_TRAFFIC
                    }
                }


            }
        }
    }

}
