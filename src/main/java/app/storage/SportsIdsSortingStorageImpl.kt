/*
 * Reads a comma-separated list of sport ids from SharedPreferences into a new list on each access.
 */
package app.storage

import android.content.SharedPreferences
import app.settings2.SportsIdsSortingStorage

internal class SportsIdsSortingStorageImpl(
    private val preferences: SharedPreferences
) : SportsIdsSortingStorage {

    override val sportsIdsSorting: ArrayList<Int>
        get() {
            val sorting = arrayListOf<Int>()
            // Entries that do not parse as Int are skipped. For example, "3,1,x,,7" gives [3, 1,
            // 7], and a missing key gives an empty list.
            preferences.getString(KEY_SPORTS_IDS_SORTING, null)
                .orEmpty()
                .split(",")
                .forEach { sportId ->
                    sportId.toIntOrNull()?.let(sorting::add)
                }
            return sorting
        }

    private companion object {
        private const val KEY_SPORTS_IDS_SORTING =
            "SportsIdsSortingStorage_sports_ids_sorting_key"
    }
}
