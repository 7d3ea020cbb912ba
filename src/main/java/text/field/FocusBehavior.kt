package text.field

/**
 * How a focus event moves to its field: FOCUS_AND_SCROLL focuses the field's view and scrolls
 * it into sight.
 */
enum class FocusBehavior {
    FOCUS_AND_SCROLL
}
