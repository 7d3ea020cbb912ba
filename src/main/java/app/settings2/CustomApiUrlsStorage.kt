package app.settings2

import kotlinx.coroutines.flow.StateFlow
import com.work.app.model.CustomApiUrl

interface CustomApiUrlsStorage {
    fun flow(): StateFlow<String>
    /**
     * Nullable result, so callers must handle a name with no stored url.
     */
    fun find(name: String): CustomApiUrl?
    fun save(url: CustomApiUrl)
}
