/*
 * Single shared text wrapper with no content: it reports blank and empty, and unwraps to an empty
 * string in Compose too.
 */
package com.work.app.model.textWrapper

import androidx.compose.runtime.Composable
import kotlinx.serialization.Serializable

@Serializable
data object EmptyTextWrapper : TextWrapper(), java.io.Serializable {

    override fun isBlank(): Boolean = true

    override fun isEmpty(): Boolean = true

    override fun unwrap(): String = ""

    @Composable
    override fun unwrapCompose(): String = unwrap()
}
