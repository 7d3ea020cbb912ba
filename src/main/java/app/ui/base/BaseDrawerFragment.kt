/*
 * Drawer-aware fragment that animates the status bar, the navigation bar and subclass view
 * backgrounds to follow the drawer's slide. drawerListener records each slide offset and calls
 * animateColors, which chooses bar colors from that offset, appends getColorModels for the
 * subclass views and hands all models to ColorChanger. Each call cancels the previous animators
 * and keeps the new ones. The listener is added in onStart and removed in onStop, where running
 * animators are cancelled and the offset is reset to 0.
 */
package app.ui.base

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import app.ui.common2.findDrawerLayout
import com.work.app.model.ColorChanger
import com.work.app.model.ColorConfig
import com.work.app.model.MainNavCmdBundle
import com.work.app.model.SpecialTheme
import drawer.DrawerHelper
import text.field.FieldModelStore

abstract class BaseDrawerFragment<VM : FieldModelStore, VB : ViewBinding> :
    BaseFocusableFragment<VM, VB>() {
    /**
     * Animators from the latest animateColors call; null before the first call and after onStop.
     */
    var colorAnimators: List<ValueAnimator>? = null

    abstract fun getNavBundle(): MainNavCmdBundle

    fun animateColors(
        duration: Long = ANIMATION_DEFAULT_DURATION,
        target: ColorConfig? = null,
    ) {
        // Without a binding there are no views to color, so the call does nothing.
        val binding = binding ?: return
        val targetColorConfig = target ?: defaultColorConfig

        val colors = mutableListOf<ColorChanger.Model>()
        val offset = drawerListener.slideOffset
        // Offset 0 (drawer closed) uses the target primary color and offset 1 (open) uses the
        // special dark color; any other value, for example 0.4, passes 0.4 together with both
        // colors to the static models.
        when (offset) {
            0f -> listOf(
                ColorChanger.Model.StatusBar(targetColorConfig.primaryColor),
                ColorChanger.Model.NavigationBar(targetColorConfig.primaryColor)
            )
            1f -> listOf(
                ColorChanger.Model.StatusBar(SpecialTheme.colorConfig.primaryDarkColor),
                ColorChanger.Model.NavigationBar(SpecialTheme.colorConfig.primaryDarkColor)
            )
            else -> listOf(
                ColorChanger.Model.StatusBarStatic(
                    offset,
                    SpecialTheme.colorConfig.primaryDarkColor,
                    targetColorConfig.primaryColor
                ),
                ColorChanger.Model.NavigationBarStatic(
                    offset,
                    SpecialTheme.colorConfig.primaryDarkColor,
                    targetColorConfig.primaryColor
                ),
            )
        }.also(colors::addAll)


        colors += getColorModels(targetColorConfig, binding)
        val animators = ColorChanger(
            models = colors,
            duration = duration
        ).change(this)
        // The older animators are cancelled so that only the latest list keeps running and is
        // kept.
        colorAnimators?.let { items ->
            items.forEach { item -> item.cancel() }
            colorAnimators = null
        }
        colorAnimators = animators
    }

    protected abstract fun createDrawerHelper(
        activity: FragmentActivity,
        binding: VB
    ): DrawerHelper

    abstract fun getColorModels(
        targetColorConfig: ColorConfig,
        binding: VB
    ): List<ColorChanger.Model.ViewBackground>

    /**
     * Resolved once, on first use; when the bundle has no initial config, the fragment must be
     * attached to an activity at that moment.
     */
    val defaultColorConfig: ColorConfig by lazy {
        getNavBundle().initialColorConfig ?: ColorConfig.createDefault(requireActivity())
    }

    /**
     * An instance field, so it survives view recreation on the back stack and only the first view
     * of this instance runs the animated start.
     */
    private var firstLoad = true

    private val drawerListener: DrawerListenerAdapter = object : DrawerListenerAdapter() {
        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            this.slideOffset = slideOffset
            animateColors()
        }
    }

    final override fun onBindingCreated(binding: VB, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)

        activity?.let { activity ->
            createDrawerHelper(activity, binding)

            // For the first view without saved state, the initial config is applied instantly and
            // then animateColors runs with the 250 ms default; recreated or restored views are set
            // to the default colors with duration 0.
            if (firstLoad && savedInstanceState == null) {
                firstLoad = false
                animateColors(0, getNavBundle().initialColorConfig)
                animateColors()
            } else {
                animateColors(0)
            }
        }
    }

    private companion object {
        private const val ANIMATION_DEFAULT_DURATION = 250L
    }

    final override fun onStart() {
        super.onStart()
        activity.findDrawerLayout()?.addDrawerListener(drawerListener)
    }

    final override fun onStop() {
        super.onStop()

        colorAnimators?.let { items ->
            items.forEach { item -> item.cancel() }
            colorAnimators = null
        }
        // Reset so that the next animateColors after a restart treats the drawer as closed.
        drawerListener.slideOffset = 0f
        activity.findDrawerLayout()?.removeDrawerListener(drawerListener)
    }
}
