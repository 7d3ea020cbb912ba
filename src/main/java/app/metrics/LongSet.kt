package app.metrics

/**
 * A specialized collection of long values.
 */
class LongSet {
    /**
     * Must be assigned before the first add or contains. Only indices below size hold set values.
     */
    lateinit var values: LongArray
    var size: Int = 0

    /**
     * Adds a long value to the set if it's not already present.
     *
     * If the value is not present in the set, the method appends the value at the end
     * of the set and increases the size. If necessary, the internal storage is resized.
     *
     * @param l The long value to be added to the set.
     */
    fun add(l: Long) {
        if (!contains(l)) {
            val oldSize = size

            if (oldSize >= values.size) {
                // Grows to at least one slot past size, otherwise doubles. For example, a full
                // capacity of 4 becomes 8, and an empty array becomes 1.
                val newValues = values.copyOf(maxOf(oldSize + 1, values.size * 2))
                values = newValues
            }

            values[oldSize] = l

            if (oldSize >= size) {
                size = oldSize + 1
            }
        }
    }

    /**
     * Checks whether a specific long value exists in the set.
     *
     * @param l The long value to be checked.
     * @return True if the value is present in the set, false otherwise.
     */
    fun contains(l: Long): Boolean {
        // Linear scan, so every add also costs O(size).
        for (i in 0 until size) {
            if (values[i] == l) {
                return true
            }
        }
        return false
    }

    /**
     * Removes the value at the specified [index].
     *
     * The method shifts the subsequent elements to fill the gap left by the removed value
     * and decreases the size of the set by 1.
     *
     * @param index The index of the value to be removed from the set.
     */
    fun removeAt(index: Int) {
        val currentSize = size

        // An index at or beyond size is ignored. The remaining values keep their order.
        if (index < currentSize) {
            for (i in index until currentSize - 1) {
                values[i] = values[i + 1]
            }
            size--
        }
    }
}
