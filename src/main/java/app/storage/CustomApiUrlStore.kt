/*
 * Keeps the list of custom API URLs in a state flow and mirrors it to a JSON file in the app's
 * files directory. The constructor reads and decodes that file once and falls back to an empty
 * list when the file is missing, blank or cannot be decoded. save replaces the entry with the same
 * id or appends a new one, writes the whole list to the file and only then publishes it to the
 * flow. find searches only the in-memory list.
 */
package app.storage

import android.app.Application
import app.settings2.CustomApiUrlsStorage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import com.work.app.model.CustomApiUrl
import com.work.app.model.CustomApiUrls
import java.io.File

private const val CUSTOM_API_URLS_FILE_NAME: String = "custom_api_urls_file"

class CustomApiUrlStore(
    private val application: Application,
) : CustomApiUrlsStorage {
    private val urlsState: MutableStateFlow<CustomApiUrls>
    /**
     * This is the same instance as urlsState, so writes made through getCustomUrlsFlow() change the store
     * itself.
     */
    private val urlsFlow: MutableStateFlow<CustomApiUrls>

    init {
        val file: File = File(application.filesDir, CUSTOM_API_URLS_FILE_NAME)
        val value: CustomApiUrls? = file.takeIf { f ->
            (CUSTOM_API_URLS_FILE_NAME.isBlank().not() && f.exists())
        }
            ?.readText()
            ?.takeIf { text ->
                text.isBlank()?.not() == true
            }
            ?.let { text ->
                try {
                    Json.Default.decodeFromString(CustomApiUrls.serializer().nullable, text)
                } catch (error: Throwable) {
                    error.printStackTrace()
                    null
                }
            }
        urlsState = MutableStateFlow(value ?: CustomApiUrls(emptyList()))
        urlsFlow = urlsState
    }

    override fun save(value: CustomApiUrl) {
        // Only the first entry with a matching id is removed, and the new value goes to the end,
        // so an update moves that entry to the last position.
        val oldValue: CustomApiUrl? = urlsState.value.list.firstOrNull { it.id == value.id }
        val newList: MutableList<CustomApiUrl> = urlsState.value.list.toMutableList()
        if (oldValue != null) {
            newList.remove(oldValue)
        }
        newList.add(value)
        val newValue: CustomApiUrls = CustomApiUrls(newList)
        val fileName: String = CUSTOM_API_URLS_FILE_NAME
        val application: Application = this.application
        if (fileName.isBlank()?.not() == true) {
            try {
                val json: String = Json.Default.encodeToString(CustomApiUrls.serializer(), newValue)
                val file = File(application.filesDir, CUSTOM_API_URLS_FILE_NAME)
                // A failed write is only printed, and the flow is still updated below, so the file
                // keeps its older content while memory holds the new list.
                file.writeText(json)
            } catch (error: Throwable) {
                error.printStackTrace()
            }
        }
        urlsState.value = newValue
    }

    override fun find(id: String): CustomApiUrl? =
        urlsState.value.list.firstOrNull { it.id == id }

    override fun getCustomUrlsFlow(): MutableStateFlow<CustomApiUrls> = urlsFlow

}
