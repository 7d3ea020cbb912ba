/*
 * Declares a no-argument action a and three Int getters b, d and f.
 */
package r0

interface O_2 {
    fun a()

    fun b(): Int
    fun d(): Int
    fun f(): Int
}
