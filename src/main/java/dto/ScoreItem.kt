package dto

/**
 * An item ordered by its score (ScoreComparator).
 */
interface ScoreItem {
    val score: Int?
}
