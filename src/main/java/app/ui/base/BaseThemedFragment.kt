/*
 * Gives view-binding fragments themed colors for the status and navigation bars, view backgrounds
 * and image tints, all built as ColorChanger models from one ColorConfig and run as animators.
 * updateStatusColors does the work: it blends the fragment's colors with the special theme's dark
 * color by how far the drawer is open, then cancels the animators left by the previous call. A
 * drawer listener, added in onStart and removed in onStop, recolors on every slide.
 * onBindingCreated builds the navigator and paints the first colors, while subclasses supply the
 * backgrounds, tints, navigator and mainNavCmdBundle.
 */
package app.ui.base

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.fragment.app.FragmentActivity
import app.nav.PlainToolbar
import app.nav.ToolbarHelper
import app.ui.common2.findDrawerLayout
import app.ui.common2.ViewBinder
import com.work.app.model.ColorChanger
import com.work.app.model.ColorConfig
import com.work.app.model.MainNavCmdBundle
import com.work.app.model.SpecialTheme
import com.work.app.model.textWrapper.TextWrapper
import com.work.app.R
import navigation.Navigator

internal abstract class BaseThemedFragment<T: ViewBinding>: BaseBindingFragment<T>() {

    /**
     * Kept per fragment instance, not per view, so a view recreated later (for example on return
     * from the back stack) takes the flags = 2 path in onBindingCreated.
     */
    private var firstRun = true
    /**
     * Animators from the last color change; the next change and onStop cancel them so an older
     * animation does not keep running alongside a newer one.
     */
    private var animators: List<ValueAnimator>? = null

    /**
     * Read once, on first access to colorConfig, from initialColorConfig (the theme's colors when it
     * has none). mainNavCmdBundle must be ready by then, and later changes to the bundle are not seen.
     */
    private val colorConfigLazy = lazy { mainNavCmdBundle.initialColorConfig ?: ColorConfig.createDefault(requireActivity()) }

    open val defaultColorConfig: ColorConfig
        get() = colorConfig

    protected val colorConfig: ColorConfig
        get() = colorConfigLazy.value

    abstract fun createViewBackgroundModels(
        config: ColorConfig,
        binding: T,
    ): List<ColorChanger.Model.ViewBackground>

    abstract val mainNavCmdBundle: MainNavCmdBundle

    protected abstract fun createNavigator(
        activity: FragmentActivity,
        binding: T,
    ): Navigator

    companion object {
        /**
         * Helper for createViewBackgroundModels that makes one background model per view, each
         * aimed at the primary color, in a list presized to the number of views.
         */
        fun createViewBackgrounds(views: Array<out View>, config: ColorConfig) =
            views.mapTo(ArrayList(views.size)) {
                ColorChanger.Model.ViewBackground(view = it, toColor = config.primaryColor)
            }

        // Bit 0x01 of flags selects the animated duration, otherwise the change is immediate.
        @JvmStatic
        fun BaseThemedFragment<*>.applyColorChange(flags: Int) {
            // Example: flags = 3 has bit 0x01 set, so the change runs over 250 ms, while flags = 2
            // does not and applies at once; colorConfig is null, so defaultColorConfig is used.
            val enableStatusAnimation = (flags and 0x01) != 0
            updateStatusColors(
                duration = if (enableStatusAnimation) 250 else 0,
                colorConfig = null,
            )
        }
    }

    fun createTitleBar(
        titleTW: TextWrapper,
        activity: FragmentActivity,
        layout: FrameLayout,
    ): PlainToolbar {
        val mainNavCmdBundle = mainNavCmdBundle

        val toolbar = PlainToolbar(
            layoutId = R.layout.base_toolbar,
            activity = activity,
            containerView = layout,
            navCmdBundle = mainNavCmdBundle
        )

        val tvTopBarTitle = layout.findViewById<TextView>(R.id.titleMTW)

        ViewBinder.bindText(
            view = tvTopBarTitle,
            value = titleTW.unwrap(),
        )

        ToolbarHelper.applyToolbarConfig(
            isRestore = false,
            activity = activity,
            menuSpacer = layout.findViewById(R.id.includedBar),
            navCmdBundle = mainNavCmdBundle,
        )

        return toolbar
    }

    protected fun updateStatusColors(
        duration: Long,
        colorConfig: ColorConfig? = null,
    ) {
        // With no binding there are no views to recolor, so the call does nothing until the
        // binding exists.
        updateStatusColors(duration, colorConfig, binding ?: return)
    }

    private fun updateStatusColors(
        duration: Long,
        colorConfig: ColorConfig? = null,
        binding: T,
    ) {
        val colorConfig = colorConfig ?: defaultColorConfig
        val models = ArrayList<ColorChanger.Model>()
        val slideOffset = drawerListener.slideOffset

        models += when {

            // Exactly 0 (closed) and 1 (open) use fixed colors, and any offset between uses the
            // Static models, e.g. at 0.5 each carries offset 0.5, fromColor primary and toColor
            // the special theme's dark color.
            slideOffset == 0f -> listOf(
                ColorChanger.Model.StatusBar(colorConfig.primaryColor),
                ColorChanger.Model.NavigationBar(colorConfig.primaryColor),
            )

            slideOffset == 1f -> listOf(
                ColorChanger.Model.StatusBar(
                    SpecialTheme.colorConfig.primaryDarkColor
                ),
                ColorChanger.Model.NavigationBar(
                    SpecialTheme.colorConfig.primaryDarkColor
                ),
            )

            else -> listOf(
                ColorChanger.Model.StatusBarStatic(
                    offset = slideOffset,
                    toColor = SpecialTheme.colorConfig.primaryDarkColor,
                    fromColor = colorConfig.primaryColor,
                ),
                ColorChanger.Model.NavigationBarStatic(
                    offset = slideOffset,
                    toColor = SpecialTheme.colorConfig.primaryDarkColor,
                    fromColor = colorConfig.primaryColor,
                ),
            )
        }

        models += createViewBackgroundModels(
            config = colorConfig,
            binding = binding,
        )
        models += createImageViewTints(
            colorConfig = colorConfig,
            binding = binding,
        )

        val animators = ColorChanger(
            models = models,
            duration = duration
        ).change(this)

        // Cancelling the previous set keeps an earlier, longer animation from overwriting the
        // colors just requested.
        this.animators?.forEach(ValueAnimator::cancel)
        this.animators = animators
    }

    @Suppress("MemberVisibilityCanBePrivate")
    protected open fun createImageViewTints(
        colorConfig: ColorConfig,
        binding: T,
    ): List<ColorChanger.Model.ImageViewTint> = emptyList()

    /**
     * Each slide event stores its offset and recolors with a 250 ms change, replacing the
     * animation started by the previous event.
     */
    protected val drawerListener: DrawerListenerAdapter = object : DrawerListenerAdapter() {

        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            this.slideOffset = slideOffset
            applyColorChange(flags = 3)
        }
    }

    override fun onStart() {
        super.onStart()
        activity.findDrawerLayout()?.addDrawerListener(drawerListener)
    }

    override fun onStop() {
        super.onStop()
        animators?.forEach(ValueAnimator::cancel)
        animators = null
        // Reset so colors computed before the next drawer event assume a closed drawer.
        drawerListener.slideOffset = 0f
        activity.findDrawerLayout()?.removeDrawerListener(drawerListener)
    }

    override fun onBindingCreated(binding: T, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)
        val activity = activity ?: return

        createNavigator(
            activity = activity,
            binding = binding,
        )

        // First view of a new fragment: the bundle's initial colors are painted at once, then the
        // default colors animate over 250 ms, cancelling the first call's animators.
        if (firstRun && savedInstanceState == null) {
            firstRun = false

            updateStatusColors(
                colorConfig = mainNavCmdBundle.initialColorConfig,
                duration = 0,
            )

            applyColorChange(flags = 3)
            return
        }
        // Recreated view or restored state: the default colors are reapplied without animation.
        applyColorChange(flags = 2)
    }
}
