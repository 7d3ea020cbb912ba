/*
 * Treats every pair as equal, so a stable sort keeps the input order.
 */
package app.image.load

class NoOpComparator : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int = 0
}
