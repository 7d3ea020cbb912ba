/*
 * Sorts ScoreItem values by score ascending; compareValues puts null first.
 */
package app.match

import dto.ScoreItem

class ScoreComparator<T> : Comparator<ScoreItem> {
    override fun compare(lhs: ScoreItem, rhs: ScoreItem): Int {
        return compareValues(lhs.score, rhs.score)
    }
}
