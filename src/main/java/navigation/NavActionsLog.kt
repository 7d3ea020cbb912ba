package navigation

import android.util.Log

/**
 * Line sink of the sign-in HttpClient's Logging plugin: BaseApplication hands NavActions(0) to
 * DeepLinkOrClickLambda kind 3, whose Ktor logger passes each logged line here. Kind 0 writes the
 * line to Logcat.
 */
class NavActions(@JvmField val kind: Int) : (String) -> Unit {
    override fun invoke(message: String) {
        Log.d("HttpClient", message)
    }
}
