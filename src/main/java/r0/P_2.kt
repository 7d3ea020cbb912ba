/*
 * Wraps an Int code that is compared and hashed by value alone. toString names codes 0 to 4, for
 * example 3 as F16, and prints Unknown for any other code.
 */
package r0

class P_2(@JvmField val a: Int) {

    override fun equals(other: Any?): Boolean {
        return other is P_2 && a == other.a
    }

    override fun hashCode(): Int {
        return a
    }

    override fun toString(): String {
        return when (a) {
            0 -> "Argb8888"
            1 -> "Alpha8"
            2 -> "Rgb565"
            3 -> "F16"
            4 -> "Gpu"
            else -> "Unknown"
        }
    }

    companion object {
        @JvmStatic
        fun a(first: Int, second: Int): Boolean {
            return first == second
        }
    }
}
