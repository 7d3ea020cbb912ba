package app.ui.base

/**
 * A bottom sheet takes part in the keyboard visibility callbacks like any visible fragment.
 */
typealias BottomSheetContract = FragmentVisibilityListener
