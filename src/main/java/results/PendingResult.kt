package results

/**
 * The result holder a bottom sheet injects from Koin. BaseBottomSheet only takes the lazy
 * reference; no caller reads or writes a result through it yet, so it has no members.
 */
class PendingResult
