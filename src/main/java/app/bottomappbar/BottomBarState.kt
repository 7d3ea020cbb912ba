package app.bottomappbar

/**
 * The bottom bar state that CoreDefinitions kind 0 creates; nothing reads a member of it yet.
 */
class BottomBarState
