/*
 * Orders LinkModel items newest first by swapping the arguments to compareValues on createAtMs.
 */
package app.storage

import com.work.app.model.LinkModel

class LinkModelCreatedComparator<T> : Comparator<LinkModel> {
    override fun compare(
        a: LinkModel,
        b: LinkModel
    ): Int = compareValues(b.createAtMs, a.createAtMs)
}
