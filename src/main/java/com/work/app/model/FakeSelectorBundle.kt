/*
 * Fixed SelectorBundle with a test title and five label items; the context is ignored.
 */
package com.work.app.model

import android.content.Context
import app.list.FlexibleItem
import app.ui.items.LabelItem
import app.ui.selectorFlow.SelectorBundle
import java.io.Serializable

object FakeSelectorBundle : SelectorBundle, Serializable {

    override fun createTitle(context: Context?): String =
        "Select (test)"

    /**
     * Index 3, shown as "Test item 4", is the only selected item, and each payload is its index.
     */
    override fun createItems(context: Context?): List<FlexibleItem> = (0..4).map { index ->
        LabelItem(
            payload = index,
            label = "Test item ${index + 1}",
            selected = index == 3
        )
    }

    val id: Int = Int.MIN_VALUE
}
