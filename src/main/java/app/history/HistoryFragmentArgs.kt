package app.history

import com.work.app.model.MainNavCmdBundle

/**
 * Arguments of the history screen: the one required "mainNavCmdBundle".
 */
class HistoryFragmentArgs {
    @JvmField
    val arguments = HashMap<String, Any?>()

    val mainNavCmdBundle: MainNavCmdBundle
        get() = arguments["mainNavCmdBundle"] as MainNavCmdBundle
}
