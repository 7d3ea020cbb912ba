/*
 * Supplies shared-element mappings for an activity's exit transition. On construction it registers
 * itself as the activity's exit callback, but only when the activity exists and is at least
 * STARTED, and detach clears that callback. When the framework asks for mappings, the injected
 * mapper builds views for the requested names and they are merged into the framework's map.
 */
package com.work.app.other

import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.app.SharedElementCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

class ActivityTransitionCallback(
    private val activity: FragmentActivity?,
    private val sharedElementMapper: (List<String>) -> Map<String, View>,
) : SharedElementCallback() {
    init {
        if (activity != null && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            ActivityCompat.setExitSharedElementCallback(activity, this)
        }
    }

    override fun onMapSharedElements(
        names: List<String>?,
        sharedElements: Map<String, View>?,
    ) {
        if (names == null) return
        if (sharedElements == null) return

        // Entries can only be added when the framework passes a mutable map; otherwise the mapper
        // is never called.
        if (sharedElements is MutableMap<String, View>) {
            val mappings = sharedElementMapper(names)
            if (mappings.isNotEmpty()) {
                sharedElements.putAll(mappings)
            }
        }
    }

    fun detach() {
        activity?.setExitSharedElementCallback(null as SharedElementCallback?)
    }
}
