/*
 * Keeps the user's links in a StateFlow, newest first, backed by a JSON file in the app's files
 * directory. The file is read once, at construction. Every saveLink builds a new list, re-sorts
 * it, publishes it to the flow and then rewrites the whole file. getLink answers only from the
 * in-memory list.
 */
package app.storage

import android.app.Application
import app.files.FileUtils
import app.settings2.LinkRepository
import com.work.app.model.LinkModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import java.io.File
import java.util.UUID

internal class LinkStorageImpl(private val application: Application) : LinkRepository {

    /**
     * If the file is missing, blank or fails to decode, the flow starts as an empty list.
     */
    private val links = MutableStateFlow(
        value = run {
            var storedLinks: List<LinkModel>? = null
            if (!LINK_FILE_NAME.isBlank()) {
                val file = File(application.filesDir, LINK_FILE_NAME)
                if (file.exists()) {
                    val text = FileUtils.readText(file)
                    if (!text.isBlank()) {
                        try {
                            storedLinks = Json.decodeFromString(
                                ListSerializer(LinkModel.serializer()).nullable,
                                text
                            )
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            // Sorting on load means the order does not depend on how the file was written.
            storedLinks
                ?.sortedWith(LinkModelCreatedComparator())
                ?: emptyList()
        }
    )

    /**
     * Returns the first link with that id, or null if there is none.
     */
    override fun getLink(id: String): LinkModel? {
        return links.value.find { it.id == id }
    }

    /**
     * Not synchronised, so two concurrent calls that both copy links.value can lose one of the
     * updates.
     */
    override fun saveLink(link: LinkModel) {
        val newLinks = links.value.toMutableList()
        if (link.id == "temp_id") {
            // A link with the temporary id is stored under a newly generated id
            newLinks.add(
                element = link.copy(
                    id = UUID.randomUUID()
                        .toString()
                )
            )
        } else {
            // An existing link with the same id is replaced. Otherwise the link is simply added.
            newLinks.find { it.id == link.id }?.let { newLinks.remove(it) }
            newLinks.add(link)
        }
        // Re-sorting after every insert keeps the list newest first, whether the link was added or
        // replaced.
        val result = newLinks.sortedWith(LinkModelCreatedComparator())
        // Observers see the new list before the file is written, and they keep it even if the
        // write fails.
        links.value = result
        if (!LINK_FILE_NAME.isBlank()) {
            try {
                val text = Json.encodeToString(ListSerializer(LinkModel.serializer()), result)
                FileUtils.writeText(File(application.filesDir, LINK_FILE_NAME), text)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    // Newest links first
    private class LinkModelCreatedComparator : Comparator<LinkModel> {
        /**
         * Compares p1 to p0, which reverses the order. For example, createAtMs of 200 and 100
         * compare to a negative number, so the link with 200 comes first.
         */
        override fun compare(p0: LinkModel, p1: LinkModel): Int {
            return p1.createAtMs.compareTo(p0.createAtMs)
        }
    }

    private companion object {
        private const val LINK_FILE_NAME = "links_storage_file"
    }
}
