/*
 * Reads the appearance screen's arguments from a Bundle into a map keyed by name. fromBundle
 * checks that the one required entry is present and non-null, so the getter can cast it without a
 * null check.
 */
package appearance

import android.os.Bundle
import com.work.app.model.MainNavCmdBundle

/**
 * Navigation arguments of the appearance screen: the required "mainNavCmdBundle".
 */
class AppearanceFragmentArgs {
    @JvmField
    val values = HashMap<String, Any?>()

    /**
     * If no entry is stored under the key, the cast of null fails, so call this only on args built
     * by fromBundle.
     */
    fun getMainNavCmdBundle(): MainNavCmdBundle = values["mainNavCmdBundle"] as MainNavCmdBundle

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppearanceFragmentArgs {
            val args = AppearanceFragmentArgs()
            // The class loader is set before get so that the stored Parcelable can be rebuilt with
            // the app's own classes.
            bundle.classLoader = AppearanceFragmentArgs::class.java.classLoader
            // An absent key and a key mapped to null are reported as two different errors.
            if (!bundle.containsKey("mainNavCmdBundle")) {
                throw IllegalArgumentException("Required argument \"mainNavCmdBundle\" is missing and does not have an android:defaultValue")
            }
            val mainNavCmdBundle = bundle.get("mainNavCmdBundle") as MainNavCmdBundle?
                ?: throw IllegalArgumentException("Argument \"mainNavCmdBundle\" is marked as non-null but was passed a null value.")
            args.values["mainNavCmdBundle"] = mainNavCmdBundle
            return args
        }
    }
}
