/*
 * Declares a functional interface taking one nullable Serializable, so a Kotlin lambda can stand
 * in for it.
 */
package app.match.listener

import java.io.Serializable

fun interface SerializableConsumer {
    fun accept(t: Serializable?)
}
