/*
 * Wraps a literal string as a TextWrapper; every check and both unwrapping paths read the stored
 * text directly, with no context or resources involved.
 */
package com.work.app.model.textWrapper

import androidx.compose.runtime.Composable
import kotlinx.serialization.Serializable

@Serializable
 data class StringText(private val text: String) : TextWrapper() {

    override fun isBlank(): Boolean {
        return text.isBlank()
    }

    override fun isEmpty(): Boolean {
        return text.isEmpty()
    }

    override fun unwrap(): String {
        return text
    }

    @Composable
    override fun unwrapCompose(): String {
        return unwrap()
    }
}
