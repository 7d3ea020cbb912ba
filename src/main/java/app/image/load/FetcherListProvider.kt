package app.image.load

import app.spi.FetcherServiceLoader

/**
 * The list is built after sorting, so the highest-priority fetcher pairs come first.
 */
class FetcherListProvider : () -> Any {

    // Pairs each loaded fetcher factory with its type, skipping targets that lack either
    override fun invoke(): Any =
         FetcherServiceLoader.targets.value
            .sortedWith(FetcherPriorityComparator())
            .mapNotNull { it.a()?.let { f -> it.b()?.let { type -> f to type } } }
}
