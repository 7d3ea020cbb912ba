/*
 * Builds a fragment's view binding by hand, then hides the host activity's navigation chrome once
 * that binding exists. createBinding inflates a FrameLayout root, checks that an image view and a
 * text view are present, and otherwise throws with the missing view's resource name. The view
 * model comes from Koin and reaches the base class through getViewModel. After the binding is
 * created, the current delegate of the enclosing MainActivity decides the outcome: a bottom app
 * bar is set to GONE, or a drawer is locked closed.
 */
package com.work.app.ui.splashFlow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewbinding.ViewBindings
import app.ui.base.BaseBindingFragment
import com.work.app.ui.mainFlow.MainActivity
import databinding.SplashBinding
import app.ui.screen.BottomNavScreen
import app.ui.screen.DrawerScreen
import org.koin.androidx.viewmodel.ext.android.viewModel
import splash.SplashViewModel
import app.ui.common2.applyVisibility

internal class SplashFragment : BaseBindingFragment<SplashBinding>() {
    private val splashViewModel: SplashViewModel by viewModel()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): SplashBinding {
        // Inflating with attachToRoot false returns the view unattached, and parent only supplies
        // its layout params.
        val view = inflater.inflate(2131558494, parent, false)
        // The cast throws ClassCastException if the layout's root is not a FrameLayout.
        val layout = view as FrameLayout
        // Every required child view must be present in the inflated layout
        var id = 2131362604
        // id always holds the view currently being checked, so a failure at either step reports
        // that step's id.
        if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362604) != null) {
            id = 2131362605
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362605) != null) {
                return SplashBinding(layout)
            }
        }
        // getResourceName gives a package:type/entry name, which is more readable in the crash
        // message than the raw number.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getViewModel(): SplashViewModel = splashViewModel

    override fun onBindingCreated(binding: SplashBinding, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)
        // Nothing happens when the activity is not a MainActivity or when its delegate is neither
        // screen type.
        fun makeBottomNavigationViewGONE() = (activity as? MainActivity)?.let {
            val hostFragment = it.currentDelegate
            when (hostFragment) {
                is BottomNavScreen -> applyVisibility(View.GONE, hostFragment.tabController.bottomAppBar)
                is DrawerScreen -> hostFragment.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }
        }
        makeBottomNavigationViewGONE()
    }
}
