package A6

import com.work.adminapi.model.Main

/**
 * The admin API's main-screen calls that a ConfigProvider exposes as its stateFlow: the whole
 * main feed, the hash of its sections, and the matches behind one section endpoint.
 */
interface i {
    suspend fun getMainAction2(): Main

    suspend fun getHashAction(): String?

    suspend fun resolveMatchesAction(endpoint: String): Any?
}
