package localscope

import app.modifier.ModifierLocalKey
import app.modifier.TypedLocalKey

/**
 * The modifier locals one node provides: [matchesKey] tells whether it provides a key, and
 * [getLocalValue] gives the value for a key it provides.
 */
abstract class ModifierLocalScope {
    abstract fun matchesKey(key: ModifierLocalKey<*>): Boolean

    abstract fun <T> getLocalValue(key: TypedLocalKey<T>): T
}
