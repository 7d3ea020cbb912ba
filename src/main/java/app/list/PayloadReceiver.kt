package app.list

/**
 * A pager page that takes change payloads in place of a rebind: FragmentPageAdapter merges the
 * payload maps of one bind and hands them to the page's fragment.
 */
interface PayloadReceiver {
    fun applyPayloads(payloads: HashMap<Any?, Any?>)
}
