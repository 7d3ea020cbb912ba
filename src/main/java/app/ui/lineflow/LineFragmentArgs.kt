package app.ui.lineflow

import android.os.Bundle
import com.work.app.model.MainNavCmdBundle

/**
 * Arguments of the line screen as LineNavCmd writes them: sportId (-1 for none) and the required
 * mainNavCmdBundle.
 */
class LineFragmentArgs {
    @JvmField
    val arguments = HashMap<String, Any?>()

    val sportId: Int
        get() = arguments["sportId"] as Int

    val mainNavCmdBundle: MainNavCmdBundle
        get() = arguments["mainNavCmdBundle"] as MainNavCmdBundle

    companion object {
        /**
         * A missing sportId reads as -1; a missing or null mainNavCmdBundle throws.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): LineFragmentArgs {
            val args = LineFragmentArgs()
            bundle.classLoader = LineFragmentArgs::class.java.classLoader
            args.arguments["sportId"] = if (bundle.containsKey("sportId")) bundle.getInt("sportId") else -1
            if (!bundle.containsKey("mainNavCmdBundle")) {
                throw IllegalArgumentException("Required argument \"mainNavCmdBundle\" is missing and does not have an android:defaultValue")
            }
            args.arguments["mainNavCmdBundle"] = bundle.get("mainNavCmdBundle") as MainNavCmdBundle?
                ?: throw IllegalArgumentException("Argument \"mainNavCmdBundle\" is marked as non-null but was passed a null value.")
            return args
        }
    }
}
