/*
 * A reader of locals that also exposes the localMap scope that ancestor and subtree walks query.
 */
package app.modifier

import localscope.ModifierLocalScope
import node.ModifierLocalReadScope

interface ModifierLocalConsumer : LocalReadable, ModifierLocalReadScope {
    val localMap: ModifierLocalScope
    override fun <T> readLocal(key: TypedLocalKey<T>): T
}
