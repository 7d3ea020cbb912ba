/*
 * Helpers for modifier locals, plus small standalone utilities. findModifierLocal walks upward
 * from a consumer. It first follows parent links through its own layout node's chain, then moves
 * to each ancestor layout node and starts from that chain's head. It returns the value from the
 * nearest consumer whose localMap matches the key; if none matches, it returns the key's default.
 */
package app.modifier

import android.os.Bundle
import clock.FrameClock
import collection.MutableVector
import errors.Failures
import layout.LayoutRequester
import layout.WindowInsetsController
import node.DelegatingNode
import node.LayoutNode
import node.NodeChainUtils
import ui.Modifier

// Searches the ancestors of [consumer] for a provider of [key]; falls back to the key's default.
inline fun <T> findModifierLocal(
    consumer: ModifierLocalConsumer,
    key: TypedLocalKey<T>
): T {
    // The cast throws ClassCastException for a consumer that is not a Modifier.Node.
    val node = (consumer as Modifier.Node).node
    val attached = node.isAttached
    if (!attached) {
        Failures.failRequire("ModifierLocal accessed from an unattached node")
    }
    if (!attached) {
        throw IllegalStateException("visitAncestors called on an unattached node")
    }
    var ancestor = node.parent
    var layoutNode: LayoutNode? = NodeChainUtils.requireLayoutNode(consumer)
    while (layoutNode != null) {
        // A layout node whose tail aggregate lacks bit 0x20 is skipped without scanning its chain.
        if (layoutNode.nodes.tail.aggregateChildKindSet and 0x20 != 0) {
            while (ancestor != null) {
                if (ancestor.kindSet and 0x20 != 0) {
                    var entry: Modifier.Node? = ancestor
                    var stack: MutableVector<Modifier.Node>? = null
                    while (entry != null) {
                        if (entry is ModifierLocalConsumer) {
                            if (entry.localMap.matchesKey(key)) return entry.localMap.getLocalValue(key)
                        } else if (entry.kindSet and 0x20 != 0 && entry is DelegatingNode) {
                            // Same delegate handling as visitSubtree: one matching delegate is
                            // examined in place, several are stacked.
                            var next = entry.delegate
                            var count = 0
                            while (next != null) {
                                if (next.kindSet and 0x20 != 0) {
                                    count++
                                    if (count == 1) {
                                        entry = next
                                    } else {
                                        if (stack == null) {
                                            stack = MutableVector(arrayOfNulls<Modifier.Node>(16))
                                        }
                                        if (entry != null) {
                                            stack.add(entry)
                                            entry = null
                                        }
                                        stack.add(next)
                                    }
                                }
                                next = next.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        entry = NodeChainUtils.pop(stack)
                    }
                }
                ancestor = ancestor.parent
            }
        }
        layoutNode = layoutNode.parent
        ancestor = layoutNode?.nodes?.head
    }
    // No provider matched, so the default lambda is invoked; this happens on each such lookup.
    return key.kotlinType()
}

/**
 * True when time equals or exceeds clock.now(); for example, now 100 and time 100 gives true.
 */
fun isAtOrAfter(clock: FrameClock, time: Long): Boolean = time >= clock.now()

/**
 * Forwards to request with a fixed second argument of 1.
 */
inline fun requestMeasure(requester: LayoutRequester, p: WindowInsetsController) {
    requester.request(p, 1)
}

/**
 * States 4 and 5 are terminal, 1 to 3 are not, and any other value throws
 * NoWhenBranchMatchedException.
 */
inline fun isTerminalState(state: Int) = when (state) {
    1, 2, 3 -> false
    4, 5 -> true
    else -> throw NoWhenBranchMatchedException()
}

/**
 * For example, (1, 2, 3, 4) gives (3 × 3) + 4 = 13; Int arithmetic wraps on overflow.
 */
inline fun combineHash(k0: Int, k1: Int, k2: Int, k3: Int) = ((k0 + k1) * k2) + k3

/**
 * Only key is read; the three other strings are ignored.
 */
inline fun getBundleValue(
    bundle: Bundle,
    unused: String,
    value: String,
    additional: String,
    key: String?
): Any? = bundle.get(key)
