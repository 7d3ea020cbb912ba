/*
 * Joins several text wrappers into one string: each child is unwrapped, blank results are dropped,
 * and the rest are joined with the separator between them and the prefix and postfix around them.
 */
package com.work.app.model.textWrapper

import androidx.compose.runtime.Composable
import kotlinx.serialization.Serializable

@Serializable
data class MultiTextWrapper(
    private val prefix: TextWrapper = EmptyTextWrapper,
    private val postfix: TextWrapper = EmptyTextWrapper,
    private val separator: TextWrapper = " ".toTextWrapper(),
    private val textWrappers: List<TextWrapper>,
) : TextWrapper(), java.io.Serializable {


    /**
     * Only the children are checked, so an empty list counts as blank and empty.
     */
    override fun isBlank() = textWrappers.all { it.isBlank() }

    override fun isEmpty() = textWrappers.all { it.isEmpty() }

    /**
     * If every child is blank, the result is still the prefix followed by the postfix.
     */
    override fun unwrap(): String {
        return textWrappers
            .map {
                it.unwrap().takeIf { !it.isBlank() }
            }
            .filterNotNull()
            .joinToString(
                separator = separator.unwrap(),
                prefix = prefix.unwrap(),
                postfix = postfix.unwrap()
            )
    }

    @Composable
    override fun unwrapCompose(): String = unwrap()
}
