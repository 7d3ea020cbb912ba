/*
 * Base list item that supplies its layout and holder factory. Its viewType, the hash of its
 * runtime class name, drives both adapter view types and default diff equality.
 */
package app.list

import android.view.View
import androidx.annotation.LayoutRes

abstract class FlexibleItem {

    @get:LayoutRes
    abstract val layoutRes: Int

    val viewType: Int = javaClass.name.hashCode()

    abstract fun createViewHolder(view: View): ItemViewHolder<*>

    /**
     * Extra entries merged into ItemDiffCallback's change payload; null adds none.
     */
    open fun getChangePayload(newItem: FlexibleItem): Map<*, *>? = null

    open fun isItemTheSame(newItem: FlexibleItem): Boolean {
        return viewType == newItem.viewType
    }

    @Suppress("MemberVisibilityCanBePrivate")
    open fun isSelectable(): Boolean {
        return false
    }

    open fun isContentTheSame(newItem: FlexibleItem): Boolean {
        return viewType == newItem.viewType
    }
}
