/*
 * Builds a MatchApiImpl whose MatchesApi is a JDK dynamic proxy. The proxy records each call and
 * answers from a map keyed by method name, so the builders run with no network. The flags storage
 * behind HttpDataStorage is also a proxy, and it returns null from every call.
 */
package api.impl

import app.api3.MatchesApi
import app.network2.BaseApiV1Config
import app.settings2.FlagsStorage
import app.storage.HttpDataStorage
import java.lang.reflect.Proxy
import parsing.Parser
import tracking.Tracker

/** Answers every MatchesApi call by its method name; the arguments (continuation last) are kept in calls. */
class FakeMatchesApi(private val answers: Map<String, Any?>) {
    val calls = mutableListOf<Pair<String, List<Any?>>>()

    /**
     * A suspend method reaches this handler with its continuation as the last argument. Returning
     * the answer directly completes the call without suspending, and a name missing from the map
     * answers null.
     */
    val api: MatchesApi = proxy { name, args ->
        calls += name to args
        answers[name]
    }
}

/**
 * Reified T lets the interface be named at the call site. A call with no arguments passes an empty
 * list rather than null.
 */
inline fun <reified T> proxy(crossinline answer: (String, List<Any?>) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        answer(method.name, args?.toList() ?: emptyList())
    } as T

/**
 * Only googleMetricsHeader and useLiveName vary between tests; the other config arguments are
 * fixed, and the tracker lambda returns 1.
 */
fun matchApi(fake: FakeMatchesApi, useLiveName: Boolean = false, googleMetricsHeader: String? = null) = MatchApiImpl(
    BaseApiV1Config("http://localhost/", "", emptyMap(), "android", 0, null, googleMetricsHeader, useLiveName),
    Tracker { 1 },
    object : Parser {},
    HttpDataStorage(proxy<FlagsStorage> { _, _ -> null }),
    fake.api
)
