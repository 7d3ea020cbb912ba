package app.main

import com.work.api.model.Sport

/**
 * Utility class responsible for sorting sports according to predefined id order.
 */
class SportsSorter {

    /**
     * Sorts sports based on provided id order.
     *
     * Sports whose ids are listed in [sportsIdsSorting] will appear
     * at the beginning in exactly that order.
     *
     * All remaining sports preserve their original relative order
     * and are appended at the end.
     *
     * @param sports full list of available sports.
     * @param sportsIdsSorting ordered list of sport ids to prioritize.
     * @return sorted list of sports.
     */
    fun sortSportsByIds(
        sports: List<Sport>,
        sportsIdsSorting: List<Int>,
    ): List<Sport> {

        if (sports.isEmpty()) return sports
        if (sportsIdsSorting.isEmpty()) return sports

        // Ids with no matching sport are skipped, and only the first sport per id is taken. Sports
        // [1,2,3] with ids [3,9,1] give [3,1,2].
        val orderedSports = sportsIdsSorting.mapNotNull { id ->
            sports.firstOrNull { it.id == id }
        }

        if (orderedSports.isEmpty()) return sports

        // A later sport that shares a listed id is dropped from the result entirely.
        val remainingSports = sports.filterNot { sportsIdsSorting.contains(it.id) }

        if (remainingSports.isEmpty()) return orderedSports

        return orderedSports + remainingSports
    }
}
