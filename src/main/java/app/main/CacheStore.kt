/*
 * Resolves a cache id to its stored string, or null when absent.
 */
package app.main

import com.work.app.other.StringTransformer

class CacheStore : StringTransformer {
    val cache = HashMap<String, String>()

    override fun transform(cacheId: String): String? = cache[cacheId]

}
