package com.work.app.uiCore.listCore

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager that survives the adapter changing under a running layout: the
 * "Inconsistency detected" IndexOutOfBoundsException is logged instead of crashing the app.
 */
open class WrappedLinearLayoutManager @JvmOverloads constructor(
    context: Context?,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
) : LinearLayoutManager(context, orientation, reverseLayout) {

    constructor(orientation: Int, reverseLayout: Boolean) : this(null, orientation, reverseLayout)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("WrappedLinearLayoutManager", "Inconsistency detected", e)
        }
    }

    override fun supportsPredictiveItemAnimations(): Boolean = false
}
