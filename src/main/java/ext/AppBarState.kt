package ext

/**
 * Where an app bar stands: fully shown, fully scrolled away, or in between.
 */
enum class AppBarState {
    EXPANDED,
    COLLAPSED,
    IDLE
}
