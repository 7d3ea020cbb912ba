package app.ui.base

import androidx.lifecycle.LifecycleOwner

/**
 * What a binding fragment offers besides its key and navigation callbacks: the keyboard
 * visibility callback, the lifecycle owner of its current view, and results handed back by id.
 */
interface MatchApiImpl : FragmentVisibilityListener {
    val liveData: LifecycleOwner
    fun onResult(id: Int, data: Map<String, Any?>)
}
