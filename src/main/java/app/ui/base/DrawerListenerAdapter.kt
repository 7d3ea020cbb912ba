package app.ui.base

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

/**
 * onDrawerStateChanged is left to subclasses, and closing is fixed as a no-op.
 */
abstract class DrawerListenerAdapter : DrawerLayout.DrawerListener {

    var slideOffset = 0f

    final override fun onDrawerClosed(drawerView: View) {
    }

    override fun onDrawerOpened(drawerView: View) {
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        // Holds the latest offset, from 0 (closed) to 1 (open).
        this.slideOffset = slideOffset
    }
}
