/*
 * Holds the serializable state of a loading button, with DEF as the all-off starting value, and
 * resolves a ColorStateList for it from optional color resource ids.
 */
package app.uicore.widget

import android.content.Context
import android.content.res.ColorStateList
import com.work.app.model.textWrapper.EmptyTextWrapper
import com.work.app.model.textWrapper.TextWrapper
import app.ui.common2.ContextUtils
import java.io.Serializable

internal data class LoadingButtonModel(
    val enabled: Boolean,
    val isLoading: Boolean,
    val textWrapper: TextWrapper,
    val viewClickable: Boolean,
    val leftIconIsVisible: Boolean,
    val textColorAnyResId: Int?,
    val backgroundTintAnyResId: Int?,
    val progressBarColorAnyResId: Int?
): Serializable {
    companion object {
        /**
         * Starting state is disabled, not loading, not clickable, with empty text and no color
         * overrides. resolveColorStateList therefore returns null for its ids.
         */
        val DEF = LoadingButtonModel(
            enabled = false,
            isLoading = false,
            textWrapper = EmptyTextWrapper,
            viewClickable = false,
            leftIconIsVisible = false,
            textColorAnyResId = null,
            backgroundTintAnyResId = null,
            progressBarColorAnyResId = null
        )

        /**
         * Prefers progressBarColorAnyResId, then backgroundTintAnyResId, and returns null when
         * both are null. If the chosen id yields no ColorStateList, it falls back to a
         * single-color list from defaultColorResId. For example, (null, tint, def) tries tint
         * first.
         */
        fun resolveColorStateList(
            context: Context,
            progressBarColorAnyResId: Int?,
            backgroundTintAnyResId: Int?,
            defaultColorResId: Int
        ): ColorStateList? {
            val anyResId = when {
                progressBarColorAnyResId != null -> progressBarColorAnyResId
                backgroundTintAnyResId != null -> backgroundTintAnyResId
                else -> return null
            }
            return ContextUtils.getColorStateListOrNull(context, anyResId) ?: ColorStateList.valueOf(
                context.getColor(
                    defaultColorResId
                )
            )
        }
    }
}
