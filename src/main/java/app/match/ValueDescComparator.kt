/*
 * Orders MatchDto items by sortKey, largest first, by swapping the compareValues arguments.
 */
package app.match

import app.response.MatchDto

internal class ValueDescComparator : Comparator<MatchDto> {
    override fun compare(left: MatchDto, right: MatchDto): Int {
        return compareValues(right.sortKey(), left.sortKey())
    }
}
