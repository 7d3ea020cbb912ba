/*
 * Keeps team logo records keyed by event id, in memory and in a JSON file in the app's files
 * directory. The map is filled once, when the instance is built: it reads the file, decodes it,
 * and drops records past their lifetime. After that, loadLogo reads only from memory. saveLogo
 * updates memory and then rewrites the whole map to the file. Both calls take the same Mutex, so a
 * read never sees a half-finished save, and two saves never write the file at the same time.
 */
package app.storage

import android.app.Application
import app.files.FileUtils
import com.work.teamslogoapi.model.BrareRex
import java.io.File
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class BrareRexStorageImpl(
    private val application: Application,
) {
    /**
     * Guards logosCache for both suspend methods, so their reads, writes and file saves run one at
     * a time.
     */
    private val mutex = Mutex()
    /**
     * A missing file, blank text, or a decode failure all leave storedLogos null, so the cache
     * starts as an empty LinkedHashMap. For example, with a lifetime of 604,800,000 and a
     * timestampMs of 1,000, the record is kept while now is 604,800,999 and dropped once now
     * reaches 604,801,000.
     */
    private val logosCache: MutableMap<Long, BrareRex> = run {
        val currentTimeMillis = System.currentTimeMillis()
        var storedLogos: Map<Long, BrareRex>? = null
        if (!TEAMS_LOGO_FILE_NAME.isBlank()) {
            val file = File(application.filesDir, TEAMS_LOGO_FILE_NAME)
            if (file.exists()) {
                val text = FileUtils.readText(file)
                if (!text.isBlank()) {
                    try {
                        storedLogos = Json.decodeFromString(
                            MapSerializer(Long.serializer(), BrareRex.serializer()).nullable,
                            text
                        )
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // Logos older than the cache lifetime are dropped on load
        storedLogos
            ?.filter { it.value.timestampMs + CACHE_LIFETIME_MS > currentTimeMillis }
            ?.toMutableMap()
            ?: LinkedHashMap<Long, BrareRex>()
    }

    /**
     * Age is only checked on load, so an entry stays returnable for the rest of the process
     * however old it gets.
     */
    suspend fun loadLogo(eventId: Long): BrareRex? = mutex.withLock {
        logosCache[eventId]
    }

    /**
     * The in-memory write happens before the file write, so a failure to encode or write still
     * leaves the new logo readable until the process ends.
     */
    suspend fun saveLogo(logo: BrareRex) = mutex.withLock {
        // Saving a second logo with the same eventId replaces the first one.
        logosCache[logo.teamsInfo.eventId] = logo
        if (!TEAMS_LOGO_FILE_NAME.isBlank()) {
            try {
                val text = Json.encodeToString(
                    MapSerializer(Long.serializer(), BrareRex.serializer()),
                    logosCache
                )
                // The whole map is written each time, not just the changed entry.
                FileUtils.writeText(File(application.filesDir, TEAMS_LOGO_FILE_NAME), text)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    private companion object {
        private const val TEAMS_LOGO_FILE_NAME = "teams_logo_info_cache"

        // Seven days in milliseconds
        private const val CACHE_LIFETIME_MS = 604_800_000L
    }
}
