package app.ui.common2

/**
 * Counts the update* calls of [ViewBinder] that changed their view.
 */
object ChangeCount {

    @JvmStatic
    fun add(count: Int, changed: Boolean): Int = if (changed) count + 1 else count
}
