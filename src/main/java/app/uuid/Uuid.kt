/*
 * Immutable 128-bit identifier held as two longs. It compares by value, can be serialized, and
 * prints as dashed hexadecimal text by filling a fixed 36-byte buffer from the last group
 * backwards.
 */
package app.uuid

import java.io.Serializable

class Uuid(val mostSignificantBits: Long, val leastSignificantBits: Long): Serializable {
    companion object {
        val NIL = Uuid(0, 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Uuid) return false
        return mostSignificantBits == other.mostSignificantBits && leastSignificantBits == other.leastSignificantBits
    }

    override fun hashCode(): Int {
        // Folds both halves into 32 bits. For example, halves 0x100000002 and 0 give hilo
        // 0x100000002, whose high word 1 xor low word 2 is 3.
        val hilo = mostSignificantBits xor leastSignificantBits
        return (hilo shr 32).toInt() xor hilo.toInt()
    }

    // 8-4-4-4-12 hex layout, groups separated by '-' (45)
    override fun toString(): String {
        // The 32 digits plus four '-' separators fill exactly 36 bytes, with the separators at
        // indexes 8, 13, 18 and 23.
        val chars = ByteArray(36)
        Aa.b_2.d(leastSignificantBits, chars, 24, 6)
        chars[23] = 45
        Aa.b_2.d(leastSignificantBits ushr 48, chars, 19, 2)
        chars[18] = 45
        Aa.b_2.d(mostSignificantBits, chars, 14, 2)
        chars[13] = 45
        Aa.b_2.d(mostSignificantBits ushr 16, chars, 9, 2)
        chars[8] = 45
        Aa.b_2.d(mostSignificantBits ushr 32, chars, 0, 4)
        return String(chars, Kc.a_2.b)
    }
}
