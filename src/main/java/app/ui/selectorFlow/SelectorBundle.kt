/*
 * Serializable source that builds a selector's list items and title from an optional Context.
 */
package app.ui.selectorFlow

import android.content.Context
import app.list.FlexibleItem
import java.io.Serializable

interface SelectorBundle : Serializable {
    fun createItems(context: Context?):List<FlexibleItem>
    fun createTitle(context: Context?): String
}
