/*
 * Reverses the argument order given to compareValues, so larger c() values sort first.
 */
package app.image.load

import app.spi.FetcherServiceLoaderTarget

// Orders targets by descending priority
class FetcherPriorityComparator : Comparator<FetcherServiceLoaderTarget<*>> {
    override fun compare(lhs: FetcherServiceLoaderTarget<*>, rhs: FetcherServiceLoaderTarget<*>): Int =
        compareValues(rhs.c(), lhs.c())
}
