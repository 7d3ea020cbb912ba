package splash

import app.ui.base.BaseViewModel
import com.work.app.model.navCmd.MainMatchesNavCmd

/**
 * The splash screen is the graph's start; once shown it hands over to the main feed.
 */
class SplashViewModel : BaseViewModel() {

    init {
        navigate(MainMatchesNavCmd())
    }
}
