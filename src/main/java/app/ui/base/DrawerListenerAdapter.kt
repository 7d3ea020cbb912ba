package app.ui.base

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

/**
 * Every callback is a no-op until a subclass overrides it; slides also keep the latest offset.
 */
abstract class DrawerListenerAdapter : DrawerLayout.DrawerListener {

    var slideOffset = 0f

    override fun onDrawerClosed(drawerView: View) {
    }

    override fun onDrawerStateChanged(newState: Int) {
    }

    override fun onDrawerOpened(drawerView: View) {
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        // Holds the latest offset, from 0 (closed) to 1 (open).
        this.slideOffset = slideOffset
    }
}
