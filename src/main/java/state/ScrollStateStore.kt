package state

/**
 * Horizontal scroll offsets a screen keeps for its recycled rows, so a row bound again restores
 * the offset it had: [values] under fixed keys, [map] per item id.
 */
class ScrollStateStore {
    val values: MutableMap<String, Any?> = HashMap()
    val map: MutableMap<String, Int> = HashMap()
}
