package state

/**
 * Values kept for list rows under fixed keys (such as a row's horizontal scroll offset), so they
 * outlive the recycled holders that write them.
 */
class ScrollStateStore {
    val values: MutableMap<String, Any?> = HashMap()
}
