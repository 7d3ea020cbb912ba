/*
 * Declares one parameterless method a that returns a Long.
 */
package r0

interface A_2 {
    fun a(): Long
}
