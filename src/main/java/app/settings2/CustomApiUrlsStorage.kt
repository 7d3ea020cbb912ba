package app.settings2

import Qc.a0_2
import com.work.app.model.CustomApiUrl

interface CustomApiUrlsStorage {
    fun flow(): a0_2<String>
    /**
     * Nullable result, so callers must handle a name with no stored url.
     */
    fun find(name: String): CustomApiUrl?
    fun save(url: CustomApiUrl)
}
