package navigation

/**
 * Which of the error view's buttons show: both the primary and secondary pair, none, only the
 * primary, or only the secondary (shown as the single secondary button).
 */
enum class ErrorButtonsState {
    BOTH,
    NOTHING,
    ONLY_PRIMARY,
    ONLY_SECONDARY,
}
