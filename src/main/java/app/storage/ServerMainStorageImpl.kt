/*
 * Caches a single server Main object as JSON in the app's files directory. loadMain reads and
 * decodes the file on every call, with no copy kept in memory. saveMain either writes the object
 * or, when given null, removes the stored entry.
 */
package app.storage

import android.app.Application
import app.files.FileUtils
import app.settings2.MainStore
import app.ui.common2.removeFromPersistentStorage
import com.work.adminapi.model.Main
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import java.io.File

internal class ServerMainStorageImpl(
    private val application: Application
) : MainStore {

    /**
     * Returns null when the file is missing or blank, or when decoding fails.
     */
    override fun loadMain(): Main? {
        var main: Main? = null
        if (!CACHED_SERVER_MAIN_FILE_NAME.isBlank()) {
            val file = File(application.filesDir, CACHED_SERVER_MAIN_FILE_NAME)
            if (file.exists()) {
                val text = FileUtils.readText(file)
                if (!text.isBlank()) {
                    try {
                        // The nullable serializer also accepts the literal JSON null and returns
                        // null for it.
                        main = Json.decodeFromString(Main.serializer().nullable, text)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return main
    }

    override fun saveMain(main: Main?) {
        // Saving null goes through removeFromPersistentStorage with the file name, rather than
        // writing the value.
        if (main == null) {
            removeFromPersistentStorage(application, CACHED_SERVER_MAIN_FILE_NAME)
            return
        }
        if (!CACHED_SERVER_MAIN_FILE_NAME.isBlank()) {
            try {
                val text = Json.encodeToString(Main.serializer(), main)
                // Overwrites any earlier file. If encoding or writing fails, the exception is
                // printed and the call returns normally.
                FileUtils.writeText(File(application.filesDir, CACHED_SERVER_MAIN_FILE_NAME), text)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    private companion object {
        private const val CACHED_SERVER_MAIN_FILE_NAME = "cached_server_main"
    }
}
