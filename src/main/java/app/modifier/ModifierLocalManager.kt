/*
 * Batches change notifications for modifier locals. Pending work sits in two pairs of parallel
 * vectors matched by index: layout nodes with keys, and modifier nodes with keys. scheduleUpdate
 * hands one block to owner. That block walks every pending subtree with visitSubtree, gathers the
 * listening nodes into a set, clears the vectors, then calls notifyChanged on each gathered node.
 */
package app.modifier

import androidx.compose.ui.platform.a_2
import collection.MutableVector
import errors.Failures
import node.DelegatingNode
import node.LayoutNode
import node.ModifierLocalModifierNode
import node.NodeChainUtils
import ui.Modifier
import java.util.HashSet

class ModifierLocalManager(
    val owner: a_2
) {
    /**
     * Set by the first scheduleUpdate and cleared at the start of the block, so repeat calls add
     * nothing until then, while a call made during the block schedules another pass.
     */
    var scheduled = false
    /**
     * Entry i here is visited for key i of pendingListeners, so both vectors must grow together;
     * the focus pair below works the same way.
     */
    val pendingNodes = MutableVector(arrayOfNulls<ModifierLocalModifierNode>(16))
    val pendingListeners = MutableVector(arrayOfNulls<ModifierLocalKey<*>>(16))
    val pendingFocus = MutableVector(arrayOfNulls<LayoutNode>(16))
    val pendingFocusListeners = MutableVector(arrayOfNulls<ModifierLocalKey<*>>(16))

    fun scheduleUpdate() {
        if (!scheduled) {
            scheduled = true
            owner.E {
                scheduled = false

                // A set, so a node reached from several pending entries is notified once.
                val affectedModifiers = HashSet<ModifierLocalModifierNode>()
                with(pendingFocus) {
                    repeat(size) { i ->
                        val layoutNode = content[i] as LayoutNode
                        val keys = pendingFocusListeners.content[i] as ModifierLocalKey<*>
                        // The walk starts at the head of the layout node's chain, and detached
                        // chains are skipped.
                        val node: Modifier.Node = layoutNode.nodes.head
                        if (node.isAttached) {
                            node.visitSubtree(keys, affectedModifiers)
                        }
                    }
                    // Clearing both vectors together keeps their indices aligned for the next
                    // batch.
                    clear()
                    pendingFocusListeners.clear()
                }
                with(pendingNodes) {
                    repeat(size) { i ->
                        val modifierLocalModifierNode = content[i] as ModifierLocalModifierNode
                        val key = pendingListeners.content[i] as ModifierLocalKey<*>
                        if (modifierLocalModifierNode.isAttached) {
                            modifierLocalModifierNode.visitSubtree(key, affectedModifiers)
                        }
                    }
                    clear()
                    pendingListeners.clear()
                }
                // Notification waits until every walk has finished.
                affectedModifiers.forEach { it.notifyChanged() }
            }
        }
    }

    companion object {
        // Collects the nodes below this one that listen to [key]; a branch is not
        // descended further once one of its nodes provides [key] itself.
        fun <T> Modifier.Node.visitSubtree(
            key: ModifierLocalKey<T>,
            affectedModifiers: HashSet<ModifierLocalModifierNode>,
        ) {
            val root = node
            if (!root.isAttached) {
                Failures.failCheck("visitSubtreeIf called on an unattached node")
            }
            // A LIFO stack of branch starts, taken from the end for depth-first order. It is
            // seeded with root.child, or, when that is null, with what addChildren gives for root.
            val branches = MutableVector(arrayOfNulls<Modifier.Node>(16))
            val child = root.child
            if (child == null) {
                NodeChainUtils.addChildren(branches, root)
            } else {
                branches.add(child)
            }
            outer@ while (branches.isNotEmpty()) {
                val branch = branches.removeAt(branches.size - 1)
                // Without bit 0x20 in the aggregate set, the branch's chain is not scanned, but
                // its children are still queued below.
                if (branch.aggregateChildKindSet and 0x20 != 0) {
                    var current: Modifier.Node? = branch
                    while (current != null) {
                        if (current.kindSet and 0x20 != 0) {
                            var stack: MutableVector<Modifier.Node>? = null
                            var entry: Modifier.Node? = current
                            while (entry != null) {
                                if (entry is ModifierLocalConsumer) {
                                    // Collected only if its listener is a ModifierLocalListener
                                    // and key is in keys. This runs before the provider check, so
                                    // a node that both listens and provides is still collected.
                                    if (entry is ModifierLocalModifierNode) {
                                        val listenerIsValid =
                                            entry.listener is ModifierLocalListener
                                        if (listenerIsValid && key in entry.keys) {
                                            affectedModifiers.add(entry)
                                        }
                                    }
                                    // This node provides key, so continue@outer drops the rest of
                                    // the branch without queuing its children.
                                    if (entry.localMap.matchesKey(key)) {
                                        continue@outer
                                    }
                                } else if (entry.kindSet and 0x20 != 0 && entry is DelegatingNode) {
                                    // Walk the delegates; a single match is visited in place,
                                    // several are pushed onto a stack.
                                    var next = entry.delegate
                                    // Delegates with bit 0x20 are counted: a single match becomes
                                    // entry and is examined next, while more matches go onto
                                    // stack. For example, delegates A (match), B, C (match) leave
                                    // stack A, C and entry null.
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
                                // With no matching delegates or several, or after a consumer, the
                                // next node comes from stack; the inner loop ends once entry is
                                // null.
                                entry = NodeChainUtils.pop(stack)
                            }
                        }
                        current = current.child
                    }
                }
                NodeChainUtils.addChildren(branches, branch)
            }
        }
    }
}
