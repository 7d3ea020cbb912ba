package app.settings2

import com.work.app.model.SeenStories

interface SeenStoriesStorage {
    /**
     * Keyed by String, so each key maps to a single SeenStories entry.
     */
    val seenStories: Map<String, SeenStories>

    /** Counts one more view of the story and stores the map. */
    fun markSeen(storiesId: String)
}
