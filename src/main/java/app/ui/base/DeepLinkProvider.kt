package app.ui.base

/**
 * An activity that routes the links tapped or received in it through its own DeepLinkRouter.
 */
interface DeepLinkProvider {
    fun getDeepLinkHandler(): DeepLinkRouter
}
