package com.work.authorization.ui.authorization_flow

import B0.d_2
import K0.F0_2
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.lifecycle.k0_2
import androidx.lifecycle.l0_2
import c.I_2
import c.J_2
import c.q_2
import c.r_2
import c.s_2
import c.u_2
import c.v_2
import c.w_2
import com.google.android.gms.internal.measurement.g0_2
import com.work.app.model.navCmd.NavCmd
import d.e_2
import app.bottomappbar.NavCommandListener
import s2.f_2
import app.authorization.VerificationScreens
import util.AppUtils
import app.ui.actions.AuthorizationFlowViewModel

class AuthorizationActivity : AppCompatActivity(), NavCommandListener {
    companion object {
        val defaultFlags = 0
    }

    /**
     * Not synchronized: created on first access, which onCreate triggers, so reads must stay on
     * the main thread.
     */
    val viewModel: AuthorizationFlowViewModel by lazy(LazyThreadSafetyMode.NONE) {
        g0_2.z(
            AuthorizationFlowViewModel::class,
            viewModelStore,
            defaultViewModelCreationExtras,
            d_2.l(this),
            null
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val defaultScheme = J_2(0, 0, I_2.k)
        val customScheme = J_2(
            q_2.a, q_2.b, I_2.k)

        val view = window.decorView
        val statusBarIsDark = I_2.k(view.resources)
        val navigationBarIsDark = I_2.k(view.resources)
        // Checked from the newest API level down, so the first matching branch wins; below 26 the
        // last one is used.
        val impl = if (Build.VERSION.SDK_INT >= 30) {
            w_2(9)
        } else if (Build.VERSION.SDK_INT >= 29) {
            v_2(9)
        } else if (Build.VERSION.SDK_INT >= 28) {
            u_2(9)
        } else if (Build.VERSION.SDK_INT >= 26) {
            s_2(9)
        } else {
            r_2(9)
        }
        impl.b(
            defaultScheme,
            customScheme,
            window,
            view,
            statusBarIsDark,
            navigationBarIsDark
        )

        impl.c(window)

        super.onCreate(savedInstanceState)

        // Both event streams report to this activity, so onNavCommand receives commands from
        // either source.
        viewModel.navigationEvents.listenWithListener(this)
        viewModel.navigator.navigationEvents.listenWithListener(this)

        val root = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        val composeView = root.getChildAt(0)
        // A view already at index 0 is reused and only its content is replaced; an empty root
        // gives null and takes the else branch.
        if (composeView is F0_2) {
            composeView.apply {
                setParentCompositionContext(null)
                setContent {
                    AppUtils.DarkThemeContent(null) {

                        VerificationScreens.SubscriptionScreen(viewModel, Modifier.fillMaxSize())
                    }
                }
            }
        } else {
            val composeView: F0_2 = F0_2(this).apply {
                setParentCompositionContext(null)
                setContent {
                    AppUtils.DarkThemeContent(null) {
                        VerificationScreens.SubscriptionScreen(
                            navController = viewModel,
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                }
            }

            // Owners are set only where none exists, so ones already on the decor view are kept.
            val currentView: View = window.decorView
            if (k0_2.a(currentView) == null) k0_2.b(currentView, this)
            if (l0_2.a(currentView) == null) l0_2.b(currentView, this)
            if (f_2.a(currentView) == null) f_2.b(currentView, this)

            // Set the created ComposeView as the content of the activity
            setContentView(composeView, e_2.a)
        }
    }

    /**
     * The key is ignored; every command goes to the view model.
     */
    override fun onNavCommand(directionFlowKey: String?, navCmd: NavCmd) {
        viewModel.navigate(navCmd)
    }
}
