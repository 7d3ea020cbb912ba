package toggle

/**
 * Receives taps on a championship's expand/collapse row.
 */
interface ToggleListener {
    /** The row of the championship with [championshipId] was tapped to expand or collapse it. */
    fun onToggleChampionship(championshipId: Long)
}
