package app.nav

import android.view.View

/**
 * The search toolbar's back button: goes through [SearchToolbar.onBackPressed], so an open search
 * closes before back navigates.
 */
internal class SearchClickHandler(private val toolbar: SearchToolbar) : (View) -> Unit {

    override fun invoke(view: View) {
        toolbar.onBackPressed()
    }
}
