package app.ui.guide

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * Click action of a sheet's close icon: kind tells the sheets apart (2 is the selector sheet),
 * and the click dismisses target, allowing state loss like the sheets' other closing paths.
 */
class GuideClickAction(val kind: Int, private val target: Any) : (View) -> Unit {
    override fun invoke(view: View) {
        (target as DialogFragment).dismissAllowingStateLoss()
    }
}
