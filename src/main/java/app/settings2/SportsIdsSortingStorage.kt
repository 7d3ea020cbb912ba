package app.settings2

/**
 * The order of sports chosen by the user, as sport ids.
 */
interface SportsIdsSortingStorage {
    val sportsIdsSorting: ArrayList<Int>
}
