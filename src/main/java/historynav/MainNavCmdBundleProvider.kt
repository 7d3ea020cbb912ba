package historynav

import app.ui.base.BaseBindingFragment
import com.work.app.model.MainNavCmdBundle

/**
 * The history screen's navigation argument, read from the fragment's bundle when the provider is
 * built.
 */
class MainNavCmdBundleProvider(fragment: BaseBindingFragment<*>) {

    /**
     * Navigation always passes the bundle, so a missing or null one throws.
     */
    val mainNavCmdBundle: MainNavCmdBundle = fragment.getBundleArguments().let { bundle ->
        bundle.classLoader = MainNavCmdBundle::class.java.classLoader
        requireNotNull(bundle.getSerializable("mainNavCmdBundle") as MainNavCmdBundle?) {
            "Argument \"mainNavCmdBundle\" is marked as non-null but was passed a null value."
        }
    }
}
