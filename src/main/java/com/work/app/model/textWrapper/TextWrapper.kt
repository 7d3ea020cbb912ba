/*
 * Common contract for text that can be checked for emptiness and resolved to a String, inside or
 * outside Compose.
 */
package com.work.app.model.textWrapper

import androidx.compose.runtime.Composable
import kotlinx.serialization.Serializable

@Serializable
sealed class TextWrapper : java.io.Serializable {

    abstract fun unwrap(): String

    @Composable
    abstract fun unwrapCompose(): String

    abstract fun isBlank(): Boolean

    abstract fun isEmpty(): Boolean

    /**
     * The negations follow each subclass's own definitions.
     */
    fun isNotBlank(): Boolean {
        return !isBlank()
    }

    fun isNotEmpty(): Boolean {
        return !isEmpty()
    }
}
