package linevm

import androidx.fragment.app.Fragment
import app.ui.lineflow.LineFragmentArgs
import com.work.app.model.MainNavCmdBundle

/**
 * Reads the line screen's arguments from its fragment once, when created; the fragment's
 * arguments must already be set.
 */
class LineNavCmdBundleProvider(fragment: Fragment) {
    private val args = LineFragmentArgs.fromBundle(fragment.requireArguments())

    val mainNavCmdBundle: MainNavCmdBundle
        get() = args.mainNavCmdBundle
}
