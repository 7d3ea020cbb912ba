package app.ui.guidematchtype

/**
 * Which of the three match card types is selected; at most one flag is true.
 */
data class MatchTypeState(
    val modern: Boolean,
    val classic: Boolean,
    val compact: Boolean
)
