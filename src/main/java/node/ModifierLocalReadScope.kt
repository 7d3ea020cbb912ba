package node

import app.modifier.TypedLocalKey

/**
 * A scope that can read modifier locals provided above it.
 */
interface ModifierLocalReadScope {
    fun <T> readLocal(key: TypedLocalKey<T>): T
}
