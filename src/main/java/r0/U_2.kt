/*
 * Wraps an Int code that is compared and hashed by value. toString gives NonZero for 0, EvenOdd
 * for 1 and Unknown otherwise.
 */
package r0

class U_2(@JvmField val a: Int) {

    override fun equals(other: Any?): Boolean {
        return other is U_2 && a == other.a
    }

    override fun hashCode(): Int {
        return a
    }

    override fun toString(): String = when (a) {
        0 -> "NonZero"
        1 -> "EvenOdd"
        else -> "Unknown"
    }
}
