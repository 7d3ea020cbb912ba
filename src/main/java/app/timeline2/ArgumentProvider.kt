/*
 * Builds one of three values on demand, picked by index: a localized score label from a
 * ScoreLabelHolder, a TextDialogBundle read from a TextDialogFragment's arguments, or
 * MatchFragmentArgs rebuilt from a MatchFragment's arguments. Each branch casts target to a fixed
 * type, so index and target must be paired to match, or a ClassCastException is thrown. The match
 * branch copies two required keys and throws if either key is absent or holds null.
 */
package app.timeline2

import android.os.Build
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.dialog.TextDialogBundle
import app.dialog.TextDialogBundleReader
import app.dialog.TextDialogFragment
import app.match2.MatchFragmentArgs
import com.work.app.R
import com.work.app.model.MainNavCmdBundle
import com.work.app.model.MatchScreenBundle
import com.work.app.ui.matchFlow.MatchFragment
import java.io.Serializable

/**
 * Lazily supplies a value for one of several owners; [index] selects which value and [target] is its owner.
 */
class ArgumentProvider(val index: Int, val target: Any) : Function0<Any> {

    override fun invoke(): Any {
        when (index) {
            0 -> {
                return (target as ScoreLabelHolder).getLocalizedText(R.string.timeline_label_score)
            }
            1 -> {
                val fragment: Fragment = target as TextDialogFragment
                val serializable: Serializable
                // On SDK 33 and above the bundle is read through TextDialogBundleReader and must
                // not be null, since the !! throws otherwise. Below 33, the untyped
                // getSerializable result is cast directly.
                if (Build.VERSION.SDK_INT >= 33) {
                    serializable = TextDialogBundleReader.getTextDialogBundle(fragment.requireArguments())!!
                } else {
                    serializable = fragment.requireArguments().getSerializable("text_dialog_bundle") as TextDialogBundle
                }
                return serializable as TextDialogBundle
            }
            else -> {
                // Any index other than 0 or 1, such as 2 or -1, lands here.
                val bundle = (target as MatchFragment).requireArguments()
                val args = MatchFragmentArgs()
                // The class loader is set before any get call so that the custom argument types in
                // the bundle can be unmarshalled.
                bundle.classLoader = MatchFragmentArgs::class.java.classLoader
                if (!bundle.containsKey("matchScreenBundle")) {
                    throw IllegalArgumentException("Required argument \"matchScreenBundle\" is missing and does not have an android:defaultValue")
                }
                // This checks the declared classes, not the stored value, so it gives the same
                // result on every call.
                if (!Parcelable::class.java.isAssignableFrom(MatchScreenBundle::class.java)
                    && !Serializable::class.java.isAssignableFrom(MatchScreenBundle::class.java)
                ) {
                    throw UnsupportedOperationException(
                        MatchScreenBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but maps to null still throws here.
                val matchScreenBundle = bundle.get("matchScreenBundle") as MatchScreenBundle?
                    ?: throw IllegalArgumentException("Argument \"matchScreenBundle\" is marked as non-null but was passed a null value.")
                // matchScreenBundle is stored before mainNavCmdBundle is checked, so a failure on
                // the second key throws after args has been partly filled.
                val arguments = args.arguments
                arguments.put("matchScreenBundle", matchScreenBundle)
                if (!bundle.containsKey("mainNavCmdBundle")) {
                    throw IllegalArgumentException("Required argument \"mainNavCmdBundle\" is missing and does not have an android:defaultValue")
                }
                if (!Parcelable::class.java.isAssignableFrom(MainNavCmdBundle::class.java)
                    && !Serializable::class.java.isAssignableFrom(MainNavCmdBundle::class.java)
                ) {
                    throw UnsupportedOperationException(
                        MainNavCmdBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                val mainNavCmdBundle = bundle.get("mainNavCmdBundle") as MainNavCmdBundle?
                    ?: throw IllegalArgumentException("Argument \"mainNavCmdBundle\" is marked as non-null but was passed a null value.")
                arguments.put("mainNavCmdBundle", mainNavCmdBundle)
                return args
            }
        }
    }
}
