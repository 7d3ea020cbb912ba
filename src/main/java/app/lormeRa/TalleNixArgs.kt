/*
 * Reads the screen's two required arguments from a Bundle into a map and fails fast when either is
 * absent or null. The getters cast on every access, so a stored value of another type throws
 * ClassCastException there rather than here.
 */
package app.lormeRa

import android.os.Bundle
import com.work.app.model.MainNavCmdBundle
import com.work.app.model.TalleNixParameters

/**
 * Arguments of the championship matches screen, as ActionGlobalTalleNixFragment writes them:
 * "talleNixParameters" and "mainNavCmdBundle", both required.
 */
class TalleNixArgs {
    val arguments = HashMap<String, Any?>()

    fun getTalleNixParameters(): TalleNixParameters = arguments["talleNixParameters"] as TalleNixParameters

    fun getMainNavCmdBundle(): MainNavCmdBundle = arguments["mainNavCmdBundle"] as MainNavCmdBundle

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TalleNixArgs {
            val args = TalleNixArgs()
            // Setting the class loader lets bundle.get unmarshal parcelable values whose classes
            // belong to the app.
            bundle.classLoader = TalleNixArgs::class.java.classLoader
            for (key in arrayOf("talleNixParameters", "mainNavCmdBundle")) {
                if (!bundle.containsKey(key)) {
                    throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
                }
                // A key that is present but maps to null passes the containsKey check and is
                // rejected here with its own message.
                args.arguments[key] = bundle.get(key)
                    ?: throw IllegalArgumentException("Argument \"$key\" is marked as non-null but was passed a null value.")
            }
            return args
        }
    }
}
