package app.list

/**
 * A pager page that takes change payloads itself instead of being rebound. FragmentPageAdapter
 * merges every payload map of one bind into one map before handing it over.
 */
interface PayloadReceiver {
    fun applyPayloads(payloads: Map<Any?, Any?>)
}
