/*
 * A scope that never matches any key, so walks pass through it; reading from it throws
 * IllegalStateException.
 */
package app.modifier

import localscope.ModifierLocalScope

class NullLocalNode: ModifierLocalScope() {

    override fun matchesKey(key: ModifierLocalKey<*>): Boolean = false

    override fun <T : Any?> getLocalValue(key: TypedLocalKey<T>): T {
        throw IllegalStateException("")
    }

    companion object {
        val EMPTY = NullLocalNode()
    }
}
