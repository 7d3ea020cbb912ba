/*
 * Copies the live screen's arguments from a Bundle into a string-keyed map, and the typed getters
 * cast the map's entries back.
 */
package live

import android.os.Bundle
import com.work.app.model.MainNavCmdBundle

/**
 * Arguments of the live screen, as ActionGlobalLiveFragment writes them: "sportId" (-1 when
 * absent) and an optional "mainNavCmdBundle".
 */
class LiveArgs {
    val arguments = HashMap<String, Any?>()

    /**
     * Reading this before fromBundle has filled the map casts a missing entry to Int and throws;
     * once fromBundle has run, the key is always set.
     */
    val sportId: Int
        get() = arguments["sportId"] as Int

    val bundle: MainNavCmdBundle?
        get() = arguments["mainNavCmdBundle"] as MainNavCmdBundle?

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LiveArgs {
            val args = LiveArgs()
            bundle.classLoader = LiveArgs::class.java.classLoader
            args.arguments["sportId"] = if (bundle.containsKey("sportId")) bundle.getInt("sportId") else -1
            args.arguments["mainNavCmdBundle"] =
                if (bundle.containsKey("mainNavCmdBundle")) bundle.get("mainNavCmdBundle") as MainNavCmdBundle? else null
            return args
        }
    }
}
