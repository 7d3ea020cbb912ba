/*
 * Counts how often each story has been seen, keyed by story id, in a StateFlow backed by a JSON
 * file. The file is read once, at construction. Each markSeen updates the map in the flow, then
 * overwrites the file with the whole map. The seenStories property reads the flow's current value.
 */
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
    private val application: Application
) : SeenStoriesStorage {

    /**
     * Public and mutable, so code outside this class can also replace the map.
     */
    val seenStoriesFlow = MutableStateFlow(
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
            // A missing file, blank text, a failed decode, or JSON null all give an empty map.
            storedStories ?: emptyMap()
        }
    )

    /**
     * The map as read at construction, with the views markSeen has counted since.
     */
    override val seenStories: Map<String, SeenStories>
        get() = seenStoriesFlow.value

    /** The first view stamps both times; a later one counts up and moves the last-seen time. */
    override fun markSeen(storiesId: String) {
        // A single timestamp serves as both the first-seen and last-seen time when a story is seen
        // for the first time.
        val now = System.currentTimeMillis()
        val seen = seenStoriesFlow.value[storiesId]
        // For example, an entry with count 2 becomes count 3 with lastSeen set to now. A new id
        // gets count 1 and now for both times. The map is replaced rather than changed, so the
        // flow emits a new value.
        seenStoriesFlow.value = seenStoriesFlow.value + (storiesId to (seen?.copy(seenCount = seen.seenCount + 1, lastSeenTimestampMs = now) ?: SeenStories(storiesId, 1, now, now)))
        // Unlike the read, this write has no try/catch, so an encoding or I/O failure reaches the
        // caller after the flow has already been updated.
        File(application.filesDir, SEEN_STORIES_FILE_NAME)
            .writeText(Json.encodeToString(MapSerializer(String.serializer(), SeenStories.serializer()), seenStoriesFlow.value))
    }

    private companion object {
        private const val SEEN_STORIES_FILE_NAME = "stories_statistics_seen_stories"
    }
}
