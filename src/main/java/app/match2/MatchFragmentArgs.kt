/*
 * Does the same work as TalleNixArgs, but each key goes through requireArgument, which also checks
 * the declared class. fromBundle fills the map once, and the two getters cast lazily on each read.
 */
package app.match2

import android.os.Bundle
import android.os.Parcelable
import com.work.app.model.MainNavCmdBundle
import com.work.app.model.MatchScreenBundle
import java.io.Serializable

/**
 * Arguments of the match screen: the required "matchScreenBundle" and "mainNavCmdBundle", read
 * in that order.
 */
class MatchFragmentArgs {
    val arguments = HashMap<String, Any?>()

    val matchScreenBundle: MatchScreenBundle
        get() = arguments["matchScreenBundle"] as MatchScreenBundle

    val mainNavCmdBundle: MainNavCmdBundle
        get() = arguments["mainNavCmdBundle"] as MainNavCmdBundle

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MatchFragmentArgs {
            val args = MatchFragmentArgs()
            // This lets the bundle find the app's classes when unparceling the two values.
            bundle.classLoader = MatchFragmentArgs::class.java.classLoader
            // The call order decides which missing key is reported first, and matchScreenBundle is
            // checked before mainNavCmdBundle.
            args.arguments["matchScreenBundle"] = requireArgument(bundle, "matchScreenBundle", MatchScreenBundle::class.java)
            args.arguments["mainNavCmdBundle"] = requireArgument(bundle, "mainNavCmdBundle", MainNavCmdBundle::class.java)
            return args
        }

        /**
         * Checks, in order, that the key is present, that the declared class is Parcelable or
         * Serializable, and that the value is non-null. The stored value itself is never checked
         * against the class.
         */
        private fun requireArgument(bundle: Bundle, key: String, type: Class<*>): Any {
            if (!bundle.containsKey(key)) {
                throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
            }
            // This test depends only on the class, so for a given type it either always passes or
            // always throws, even when the key is present.
            if (!Parcelable::class.java.isAssignableFrom(type) && !Serializable::class.java.isAssignableFrom(type)) {
                throw UnsupportedOperationException(type.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle.get(key)
                ?: throw IllegalArgumentException("Argument \"$key\" is marked as non-null but was passed a null value.")
        }
    }
}
