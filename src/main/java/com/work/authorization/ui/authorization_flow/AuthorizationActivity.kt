/*
 * Shows the subscription screen in Compose inside a dark theme, driven by an
 * AuthorizationFlowViewModel obtained through Koin. onCreate turns on edge-to-edge, connects the
 * view model's navigation streams to this activity, and then either reuses a ComposeView already
 * at the content root or builds and installs a new one. Navigation commands that arrive through
 * onNavCommand are handed to the view model.
 */
package com.work.authorization.ui.authorization_flow

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.work.app.model.navCmd.NavCmd
import app.bottomappbar.NavCommandListener
import app.authorization.SubscriptionScreen
import org.koin.androidx.viewmodel.ext.android.getViewModel
import util.DarkThemeContent
import app.ui.actions.AuthorizationFlowViewModel

class AuthorizationActivity : AppCompatActivity(), NavCommandListener {
    companion object {
        val defaultFlags = 0
    }

    /**
     * Koin resolves the view model on first access. NONE skips locking, so that first access must
     * come from a single thread.
     */
    val viewModel: AuthorizationFlowViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<AuthorizationFlowViewModel>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Transparent status bar; the navigation bar keeps the default light or dark scrim.
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        // Both event streams run their commands in this activity.
        viewModel.navigationEvents.observe(this)
        viewModel.navigator.currentRouter().observe(this)

        val root = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        // getChildAt(0) returns null when the content root is empty, which fails the is-check and
        // sends control to the else branch.
        val composeView = root.getChildAt(0)
        if (composeView is ComposeView) {
            composeView.apply {
                // A null parent means the view finds its recomposer from its window rather than
                // from an enclosing composition.
                setParentCompositionContext(null)
                setContent {
                    DarkThemeContent(null) {

                        SubscriptionScreen(viewModel, Modifier.fillMaxSize())
                    }
                }
            }
        } else {
            val composeView: ComposeView = ComposeView(this).apply {
                setParentCompositionContext(null)
                setContent {
                    DarkThemeContent(null) {
                        SubscriptionScreen(
                            contract = viewModel,
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                }
            }

            // A ComposeView looks up lifecycle, ViewModelStore and SavedStateRegistry owners in
            // its view tree. Each owner is set on the decor view only when none exists, so owners
            // already present are kept.
            val currentView: View = window.decorView
            if (currentView.findViewTreeLifecycleOwner() == null) currentView.setViewTreeLifecycleOwner(this)
            if (currentView.findViewTreeViewModelStoreOwner() == null) currentView.setViewTreeViewModelStoreOwner(this)
            if (currentView.findViewTreeSavedStateRegistryOwner() == null) currentView.setViewTreeSavedStateRegistryOwner(this)

            // Set the created ComposeView as the content of the activity
            setContentView(composeView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * directionFlowKey is ignored, and every command is forwarded as is.
     */
    override fun onNavCommand(directionFlowKey: String?, navCmd: NavCmd) {
        viewModel.navigate(navCmd)
    }
}
