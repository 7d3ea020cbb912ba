/*
 * Reads the settings screen's single required argument from a Bundle into a map, which
 * mainNavCmdBundle returns typed. fromBundle throws when the key is absent or holds null.
 */
package app.settings.ui

import android.os.Bundle
import android.os.Parcelable
import com.work.app.model.MainNavCmdBundle
import java.io.Serializable

/**
 * Arguments of the settings screen: the one required "mainNavCmdBundle".
 */
class SettingsFragmentArgs {
    /**
     * Keyed by argument name, and only fromBundle fills the one entry. An instance built directly
     * has no entry, so mainNavCmdBundle would throw on its cast.
     */
    val arguments = HashMap<String, Any?>()

    val mainNavCmdBundle: MainNavCmdBundle
        get() = arguments["mainNavCmdBundle"] as MainNavCmdBundle

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingsFragmentArgs {
            val args = SettingsFragmentArgs()
            // Set before any read so that the bundle unpacks the stored object with this app's
            // class loader.
            bundle.classLoader = SettingsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("mainNavCmdBundle")) {
                throw IllegalArgumentException("Required argument \"mainNavCmdBundle\" is missing and does not have an android:defaultValue")
            }
            // A runtime check on the class itself: a value that is neither Parcelable nor
            // Serializable could not have been stored in a Bundle.
            if (!Parcelable::class.java.isAssignableFrom(MainNavCmdBundle::class.java)
                && !Serializable::class.java.isAssignableFrom(MainNavCmdBundle::class.java)
            ) {
                throw UnsupportedOperationException(MainNavCmdBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null passes the containsKey check above, so null is
            // rejected here on its own.
            val navCmdBundle = bundle.get("mainNavCmdBundle") as MainNavCmdBundle?
                ?: throw IllegalArgumentException("Argument \"mainNavCmdBundle\" is marked as non-null but was passed a null value.")
            args.arguments["mainNavCmdBundle"] = navCmdBundle
            return args
        }
    }
}
