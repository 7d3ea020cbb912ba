/*
 * Keeps ChampionshipMatches per championship id for a fixed lifetime given in milliseconds. Every
 * read and write holds the mutex, so coroutines touch the list one at a time. Expired entries are
 * dropped only when get finds them; set never checks age.
 */
package com.work.app.other

import com.work.api.model.ChampionshipMatches
import kotlinx.coroutines.sync.Mutex

class TalleNixCache(
    keepTimeMillis: Long,
) {

    private class CacheEntry(
        val championshipId: Long,
        val timestamp: Long,
        val matches: ChampionshipMatches,
    )

    private val mutex = Mutex()
    private val cacheEntries: MutableList<CacheEntry> = ArrayList()
    private val ttlMillis: Long = keepTimeMillis

    suspend fun clear() {
        mutex.lock(null)
        try {
            cacheEntries.clear()
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun get(championshipId: Long): ChampionshipMatches? {
        mutex.lock(null)
        try {
            val entry = cacheEntries.firstOrNull {
                it.championshipId == championshipId
            } ?: return null

            // The check is strict: with a ttl of 60000 and an entry stored at 1000, a read at
            // 61000 still returns it while one at 61001 removes it and returns null.
            if ((System.currentTimeMillis() - entry.timestamp) > ttlMillis)
            {
                cacheEntries.remove(entry)
                return null
            }

            return entry.matches
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun set(matches: ChampionshipMatches) {
        mutex.lock(null)
        try {
            val championshipId = matches.championship.id
            val currentEntity = cacheEntries.firstOrNull {
                it.championshipId == championshipId
            }

            // Removing the old entry first keeps at most one entry per championship id and
            // restarts its lifetime.
            if (null != currentEntity) {
                cacheEntries.remove(currentEntity)
            }

            cacheEntries.add(
                CacheEntry(
                    championshipId,
                    System.currentTimeMillis(),
                    matches,
                ),
            )
        } finally {
            mutex.unlock(null)
        }
    }
}
