/*
 * Checks TalleNixCache, which keeps one entry per championship id for a lifetime in milliseconds
 * given to its constructor. A later set for the same id replaces the earlier entry. Unknown ids
 * and cleared entries read as null, and an entry with a zero lifetime has expired by the next
 * read.
 */
package com.work.app.other

import com.work.api.model.Championship
import com.work.api.model.ChampionshipMatches
import com.work.api.model.Sport
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TalleNixCacheTest {

    private fun matches(champId: Long, name: String) =
        ChampionshipMatches(Sport(1, "Football", null), emptyList(), Championship(champId, name, "", null))

    @Test
    fun oneEntryPerChampionshipUntilItExpires() = runBlocking {
        val cache = TalleNixCache(60_000)
        cache.set(matches(5, "old"))
        cache.set(matches(6, "other"))
        // Replaces the "old" entry for id 5 and leaves id 6 untouched.
        cache.set(matches(5, "new"))

        assertEquals("new", cache.get(5)?.championship?.name)
        assertEquals("other", cache.get(6)?.championship?.name)
        assertNull(cache.get(7))
        cache.clear()
        assertNull(cache.get(6))

        val shortLived = TalleNixCache(0)
        shortLived.set(matches(5, "old"))
        // Sleeping 5 ms lets the clock pass the zero lifetime before get runs.
        Thread.sleep(5)
        assertNull(shortLived.get(5))
    }
}
