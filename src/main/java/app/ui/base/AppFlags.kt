package app.ui.base

/**
 * The value is not persisted: every new process starts with enabled true.
 */
object AppFlags {

    /**
     * Process-wide switch, on by default.
     */
    var enabled: Boolean = true
}
