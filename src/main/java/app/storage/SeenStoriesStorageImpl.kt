package app.storage

import android.app.Application
import app.files.FileUtils
import app.settings2.SeenStoriesStorage
import com.work.app.model.SeenStories
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

internal class SeenStoriesStorageImpl(
    application: Application
) : SeenStoriesStorage {

    /**
     * Read once at construction. A missing, blank, JSON-null or undecodable file gives an empty
     * map.
     */
    private val seenStoriesFlow = MutableStateFlow(
        value = run {
            var storedStories: Map<String, SeenStories>? = null
            if (!SEEN_STORIES_FILE_NAME.isBlank()) {
                val file = File(application.filesDir, SEEN_STORIES_FILE_NAME)
                if (file.exists()) {
                    val text = FileUtils.readText(file)
                    if (!text.isBlank()) {
                        try {
                            storedStories = Json.decodeFromString(
                                MapSerializer(
                                    keySerializer = String.serializer(),
                                    valueSerializer = SeenStories.serializer()
                                ).nullable,
                                text
                            )
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            storedStories ?: emptyMap()
        }
    )

    /**
     * This class never updates the flow, so the map reflects the file as read at construction.
     */
    override val seenStories: Map<String, SeenStories>
        get() = seenStoriesFlow.value

    private companion object {
        private const val SEEN_STORIES_FILE_NAME = "stories_statistics_seen_stories"
    }
}
