/*
 * Wraps an Android string resource id with format arguments, resolving it either through a context
 * looked up on each access or through Compose's stringResource.
 */
package com.work.app.model.textWrapper

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.work.app.model.KoinHelper
import kotlinx.serialization.Serializable

@Serializable
data class ResText(@StringRes private val resId: Int, private val formatArgs: List<java.io.Serializable> = emptyList()) : TextWrapper() {

    /**
     * Blank and empty are judged by the id alone, without resolving the string, so only id 0
     * counts.
     */
    override fun isBlank(): Boolean {
        return resId == 0
    }

    override fun isEmpty(): Boolean {
        return resId == 0
    }

    override fun unwrap(): String {
        if (resId == 0) return ""
        // Any failure while looking up or formatting yields an empty string.
        return runCatching { context.getString(resId, *formatArgs.toTypedArray()) }.getOrDefault("")
    }

    @Composable
    override fun unwrapCompose(): String {
        if (resId == 0) return ""
        return stringResource(resId, *formatArgs.toTypedArray())
    }

    private val context: Context
        get() = KoinHelper.actualContextProvider.contextWrapper
}
