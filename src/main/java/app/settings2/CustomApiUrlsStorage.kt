/*
 * Exposes saved custom API URLs as a StateFlow, finds one by name, and saves one.
 */
package app.settings2

import kotlinx.coroutines.flow.StateFlow
import com.work.app.model.CustomApiUrl
import com.work.app.model.CustomApiUrls

interface CustomApiUrlsStorage {
    fun getCustomUrlsFlow(): StateFlow<CustomApiUrls>
    fun find(name: String): CustomApiUrl?
    fun save(url: CustomApiUrl)
}
