/*
 * Resolves string resources, falling back to a lazily obtained default context when no context is
 * passed.
 */
package com.work.app.other

import android.content.Context
import app.ui.compose.ContextSupplier
import com.work.app.model.IS_QA

object StringResources {
    private val EMPTY_ARGS = emptyArray<Any>()
    private val defaultContext by lazy { ContextSupplier(1).invoke() as ContextWrapperProvider }

    fun getStringRes(
        res: Int,
        context: Context? = null,
        args: Array<out Any> = EMPTY_ARGS,
    ): String {
        // Resource id 0 yields an empty string without touching any context.
        if (res == 0) return ""

        val ctx = context ?: defaultContext.contextWrapper

        return try {
            // Without args, plain getString is used, so format specifiers in the text are left as
            // written.
            when (args.isEmpty()) {
                true -> ctx.getString(res)
                false -> ctx.getString(res, *args)
            }
        } catch (e: Throwable) {
            // Lookup or formatting failures are rethrown when IS_QA is true and become an empty
            // string otherwise.
            if (IS_QA) throw e

            ""
        }
    }
}
