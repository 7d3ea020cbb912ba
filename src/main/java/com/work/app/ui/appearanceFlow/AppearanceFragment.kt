/*
 * Shows an appearance settings screen where the user picks a theme, a match card type and a
 * navigation style. createBinding inflates the layout and checks that every required child view
 * exists, then builds a TabBarBinding from the ones the screen uses. onBindingCreated gives each
 * option's container and its radio button the same click listener. Card type changes go through
 * the view model, while theme and navigation style are written straight to the view model's
 * settingsStore and may recreate the activity. observeLiveData sets the radio buttons' checked
 * marks from the view model's UI state.
 */
package com.work.app.ui.appearanceFlow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity

import appearance.AppearanceFragmentArgs
import appearance.AppearanceViewModel
import app.ui.base.BaseThemedFragment
import app.ui.base.ClickListenerWrapper
import app.ui.binding.TabBarBinding
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel
import com.work.app.model.ColorConfig
import com.work.app.model.UIMatchCardType
import com.work.app.model.UINavigationStyle
import com.work.app.model.UITheme
import com.work.app.model.textWrapper.toTextWrapper
import com.work.app.ui.mainFlow.MainActivity
import di.FragmentScopes
import app.ui.common2.setCheckedState
import app.ui.common2.ContextUtils
import app.ui.common2.ViewExt
import binder.ViewFinder

internal class AppearanceFragment : BaseThemedFragment<TabBarBinding>() {
    /**
     * Parses the fragment arguments on first access, which comes through mainNavCmdBundle;
     * requireArguments throws if the fragment was created without an arguments bundle.
     */
    private val navCmdBundleLazy = lazy { AppearanceFragmentArgs.fromBundle(requireArguments()) }
    /**
     * The opt-in is needed because resolveViewModel is marked KoinInternalApi.
     * LazyThreadSafetyMode.NONE does no locking, so the view model is resolved on whichever thread
     * first calls getViewModel2. It is resolved through this fragment's ViewModelStore and the
     * scope from FragmentScopes, so later resolutions against the same store return the stored
     * instance.
     */
    @OptIn(KoinInternalApi::class)
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        val viewModelStore = this.viewModelStore
        val defaultViewModelCreationExtras = this.defaultViewModelCreationExtras
        val scope = FragmentScopes.getScope(this)
        resolveViewModel(
            AppearanceViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = scope,
            parameters = null
        ) as AppearanceViewModel
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): TabBarBinding {
        // attachToRoot is false, so the inflated view is returned unattached and the caller places
        // it in the container.
        val view = inflater.inflate(2131558473, container, false)
        // Every required child is looked up in order; the first one missing is reported below.
        var missingId = 2131362032
        // return@run only leaves this block, so a failed lookup falls through to the throw below.
        // The return at the end leaves the whole function. Example: if the first lookup succeeds
        // and the second returns null, missingId is 2131362320 when control reaches the throw.
        run {
            // Some views are only checked for presence and then dropped; only those bound to a
            // name are passed to the binding.
            if (ViewFinder.findChildView<ConstraintLayout>(2131362032, view) == null) return@run
            missingId = 2131362320
            val firstRow = ViewFinder.findChildView<ConstraintLayout>(2131362320, view) ?: return@run
            missingId = 2131362321
            if (ViewFinder.findChildView<AppCompatImageView>(2131362321, view) == null) return@run
            missingId = 2131362322
            val firstTab = ViewFinder.findChildView<AppCompatRadioButton>(2131362322, view) ?: return@run
            missingId = 2131362323
            if (ViewFinder.findChildView<AppCompatTextView>(2131362323, view) == null) return@run
            missingId = 2131362324
            val firstTabLayout = ViewFinder.findChildView<ConstraintLayout>(2131362324, view) ?: return@run
            missingId = 2131362325
            if (ViewFinder.findChildView<AppCompatImageView>(2131362325, view) == null) return@run
            missingId = 2131362326
            val secondTab = ViewFinder.findChildView<AppCompatRadioButton>(2131362326, view) ?: return@run
            missingId = 2131362327
            if (ViewFinder.findChildView<AppCompatTextView>(2131362327, view) == null) return@run
            missingId = 2131362328
            if (ViewFinder.findChildView<LinearLayout>(2131362328, view) == null) return@run
            missingId = 2131362329
            val firstScroll = ViewFinder.findChildView<HorizontalScrollView>(2131362329, view) ?: return@run
            missingId = 2131362330
            val secondTabLayout = ViewFinder.findChildView<ConstraintLayout>(2131362330, view) ?: return@run
            missingId = 2131362331
            if (ViewFinder.findChildView<AppCompatImageView>(2131362331, view) == null) return@run
            missingId = 2131362332
            val secondTabButton = ViewFinder.findChildView<AppCompatRadioButton>(2131362332, view) ?: return@run
            missingId = 2131362333
            if (ViewFinder.findChildView<AppCompatTextView>(2131362333, view) == null) return@run
            missingId = 2131362334
            if (ViewFinder.findChildView<AppCompatTextView>(2131362334, view) == null) return@run
            missingId = 2131362405
            val thirdTabLayout = ViewFinder.findChildView<ConstraintLayout>(2131362405, view) ?: return@run
            missingId = 2131362406
            if (ViewFinder.findChildView<AppCompatImageView>(2131362406, view) == null) return@run
            missingId = 2131362407
            val thirdTab = ViewFinder.findChildView<AppCompatRadioButton>(2131362407, view) ?: return@run
            missingId = 2131362408
            if (ViewFinder.findChildView<AppCompatTextView>(2131362408, view) == null) return@run
            missingId = 2131362409
            val fourthTabLayout = ViewFinder.findChildView<ConstraintLayout>(2131362409, view) ?: return@run
            missingId = 2131362410
            if (ViewFinder.findChildView<AppCompatImageView>(2131362410, view) == null) return@run
            missingId = 2131362411
            val fourthTab = ViewFinder.findChildView<AppCompatRadioButton>(2131362411, view) ?: return@run
            missingId = 2131362412
            if (ViewFinder.findChildView<AppCompatTextView>(2131362412, view) == null) return@run
            missingId = 2131362413
            if (ViewFinder.findChildView<LinearLayout>(2131362413, view) == null) return@run
            missingId = 2131362414
            val secondScroll = ViewFinder.findChildView<HorizontalScrollView>(2131362414, view) ?: return@run
            missingId = 2131362415
            if (ViewFinder.findChildView<AppCompatTextView>(2131362415, view) == null) return@run
            missingId = 2131362424
            if (ViewFinder.findChildView<NestedScrollView>(2131362424, view) == null) return@run
            missingId = 2131362428
            val extraView = ViewFinder.findChildView<View>(2131362428, view) ?: return@run
            missingId = 2131362429
            if (ViewFinder.findChildView<Group>(2131362429, view) == null) return@run
            missingId = 2131362430
            if (ViewFinder.findChildView<SwitchCompat>(2131362430, view) == null) return@run
            missingId = 2131362431
            if (ViewFinder.findChildView<AppCompatTextView>(2131362431, view) == null) return@run
            // The cast runs outside the missingId scheme, so a root that is not a FrameLayout
            // fails with ClassCastException, not the missing-view exception.
            val root = view as FrameLayout
            missingId = 2131362702
            if (ViewFinder.findChildView<LinearLayout>(2131362702, view) == null) return@run
            missingId = 2131362703
            val fifthTabLayout = ViewFinder.findChildView<ConstraintLayout>(2131362703, view) ?: return@run
            missingId = 2131362704
            if (ViewFinder.findChildView<AppCompatImageView>(2131362704, view) == null) return@run
            missingId = 2131362705
            val fifthTab = ViewFinder.findChildView<AppCompatRadioButton>(2131362705, view) ?: return@run
            missingId = 2131362706
            if (ViewFinder.findChildView<AppCompatTextView>(2131362706, view) == null) return@run
            missingId = 2131362707
            val thirdScroll = ViewFinder.findChildView<HorizontalScrollView>(2131362707, view) ?: return@run
            missingId = 2131362708
            val sixthTabLayout = ViewFinder.findChildView<ConstraintLayout>(2131362708, view) ?: return@run
            missingId = 2131362709
            if (ViewFinder.findChildView<AppCompatImageView>(2131362709, view) == null) return@run
            missingId = 2131362710
            val sixthTab = ViewFinder.findChildView<AppCompatRadioButton>(2131362710, view) ?: return@run
            missingId = 2131362711
            if (ViewFinder.findChildView<AppCompatTextView>(2131362711, view) == null) return@run
            missingId = 2131362712
            val seventhTabLayout = ViewFinder.findChildView<ConstraintLayout>(2131362712, view) ?: return@run
            missingId = 2131362713
            if (ViewFinder.findChildView<AppCompatImageView>(2131362713, view) == null) return@run
            missingId = 2131362714
            val seventhTab = ViewFinder.findChildView<AppCompatRadioButton>(2131362714, view) ?: return@run
            missingId = 2131362715
            if (ViewFinder.findChildView<AppCompatTextView>(2131362715, view) == null) return@run
            missingId = 2131362716
            if (ViewFinder.findChildView<AppCompatTextView>(2131362716, view) == null) return@run
            missingId = 2131362759
            val tabContainer = ViewFinder.findChildView<FrameLayout>(2131362759, view) ?: return@run
            // The binding is returned only after every lookup above has succeeded.
            return TabBarBinding(
                root, firstRow, firstTab, firstTabLayout,
                secondTab, firstScroll, secondTabLayout, secondTabButton,
                thirdTabLayout, thirdTab, fourthTabLayout, fourthTab,
                secondScroll, extraView, fifthTabLayout, fifthTab, thirdScroll,
                sixthTabLayout, sixthTab, seventhTabLayout, seventhTab,
                tabContainer
            )
        }
        // Turns the numeric id into its resource name so the exception message names the view that
        // is missing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindingCreated(
        binding: TabBarBinding,
        savedInstanceState: Bundle?
    ) {
        super.onBindingCreated(binding, savedInstanceState)

        // Overscroll effects are switched off on all three horizontal option rows.
        ViewExt.disableOverScroll(binding.thirdScroll)
        ViewExt.disableOverScroll(binding.secondScroll)
        ViewExt.disableOverScroll(binding.firstScroll)

        // Each option gets one listener shared by its container and its radio button, so tapping
        // either one chooses it. The fifth, sixth and seventh pairs choose the system, dark and
        // light themes.
        val systemThemeListener = ClickListenerWrapper {
            applyTheme(UITheme.SYSTEM)
        }
        binding.fifthTabLayout.setOnClickListener(systemThemeListener)
        binding.fifthTab.setOnClickListener(systemThemeListener)
        val darkThemeListener = ClickListenerWrapper {
            applyTheme(UITheme.DARK)
        }
        binding.sixthTabLayout.setOnClickListener(darkThemeListener)
        binding.sixthTab.setOnClickListener(darkThemeListener)
        val lightThemeListener = ClickListenerWrapper {
            applyTheme(UITheme.LIGHT)
        }
        binding.seventhTabLayout.setOnClickListener(lightThemeListener)
        binding.seventhTab.setOnClickListener(lightThemeListener)

        // Style mapping: the first row holds the match card types (firstRow/firstTab classic,
        // firstTabLayout/secondTab compact, secondTabLayout/secondTabButton modern), the second
        // row the navigation styles (thirdTabLayout/thirdTab bottom menu, fourthTabLayout/
        // fourthTab burger menu).
        val firstStyleListener = ClickListenerWrapper {
            // Card type changes go to the view model. Theme and navigation style changes are
            // written to settingsStore by this fragment.
            getViewModel2().setCardType(UIMatchCardType.CLASSIC)
        }
        binding.firstRow.setOnClickListener(firstStyleListener)
        binding.firstTab.setOnClickListener(firstStyleListener)
        val secondStyleListener = ClickListenerWrapper {
            getViewModel2().setCardType(UIMatchCardType.COMPACT)
        }
        binding.firstTabLayout.setOnClickListener(secondStyleListener)
        binding.secondTab.setOnClickListener(secondStyleListener)
        val thirdStyleListener = ClickListenerWrapper {
            getViewModel2().setCardType(UIMatchCardType.MODERN)
        }
        binding.secondTabLayout.setOnClickListener(thirdStyleListener)
        binding.secondTabButton.setOnClickListener(thirdStyleListener)
        val fourthStyleListener = ClickListenerWrapper {
            // Only the listener is named fourth. It is attached to the fourth layout and tab,
            // which choose the burger menu.
            applyNavigationStyle(UINavigationStyle.BURGER_MENU)
        }
        binding.fourthTabLayout.setOnClickListener(fourthStyleListener)
        binding.fourthTab.setOnClickListener(fourthStyleListener)
        val fifthStyleListener = ClickListenerWrapper {
            applyNavigationStyle(UINavigationStyle.BOTTOM_MENU)
        }
        binding.thirdTabLayout.setOnClickListener(fifthStyleListener)
        binding.thirdTab.setOnClickListener(fifthStyleListener)
    }

    /**
     * The base class's view model is the same lazy instance, so base and subclass code share one
     * AppearanceViewModel.
     */
    override fun getViewModel() = getViewModel2()

    override fun observeLiveData() {
        super.observeLiveData()

        // If uiStateLive is null, no observer is registered. Observing with viewLifecycleOwner
        // stops updates once the view is destroyed. A null state, or a null binding, leaves the
        // radio buttons as they are.
        getViewModel2().uiStateLive?.observe(viewLifecycleOwner) { state ->
            if (state != null) {
                binding?.let {
                    // Each radio button's checked mark is taken from its own field in the state,
                    // so several marks can change at once when one state arrives.
                    it.fifthTab.setCheckedState(state.fifthTabValue)
                    it.sixthTab.setCheckedState(state.sixthTabValue)
                    it.seventhTab.setCheckedState(state.seventhTabValue)
                    it.secondTabButton.setCheckedState(state.secondTabButtonValue)
                    it.firstTab.setCheckedState(state.firstTabValue)
                    it.secondTab.setCheckedState(state.secondTabValue)
                    it.fourthTab.setCheckedState(state.fourthTabValue)
                    it.thirdTab.setCheckedState(state.thirdTabValue)
                }
            }
        }
    }

    /**
     * The title bar uses a string resource id and is hosted inside tabContainer.
     */
    override fun createNavigator(
        activity: FragmentActivity,
        binding: TabBarBinding
    ) = createTitleBar(2131951668.toTextWrapper(), activity, binding.tabContainer)

    /**
     * tabContainer is the only view that gets a background model built from the given colorConfig.
     */
    override fun createViewBackgroundModels(
        colorConfig: ColorConfig,
        binding: TabBarBinding
    ) = BaseThemedFragment.createViewBackgrounds(
        arrayOf<View>(binding.tabContainer),
        config = colorConfig
    )

    /**
     * Reading this property is what triggers parsing of the fragment arguments.
     */
    override val mainNavCmdBundle get() = navCmdBundleLazy.value.getMainNavCmdBundle()
    fun getViewModel2() = viewModelLazy.value

    /**
     * Choosing the style that is already stored returns at once, so repeated taps neither write
     * the setting nor recreate the activity.
     */
    fun applyNavigationStyle(newStyle: UINavigationStyle) {
        val store = getViewModel2().settingsStore
        if (store.navigationStyle() == newStyle) return

        // The new style is stored before the activity is recreated. If the activity is null or not
        // a MainActivity, the style is still saved but nothing is recreated or refreshed.
        store.setNavigationStyle(newStyle)
        (activity as? MainActivity)?.let {
            // Any exception thrown by recreate is caught, and the refresh below still runs.
            try {
                it.recreate()
            } catch (e: Exception) {}
            // currentDelegate is nullable, so the refresh is skipped when no delegate is set.
            it.currentDelegate?.refreshContent()
        }
    }

    /**
     * Returns early when the theme is unchanged. Otherwise it stores the new theme and compares
     * the effective dark mode before and after the change. Here "effective" means that DARK and
     * LIGHT are fixed, and SYSTEM takes the value from ContextUtils.getConfigBoolean.
     */
    fun applyTheme(newTheme: UITheme) {
        val viewModel = getViewModel2()
        // Read before the early return, and used as the SYSTEM value by both mappings below.
        var isDarkMode = ContextUtils.getConfigBoolean(activity)
        val store = viewModel.settingsStore
        val currentTheme = store.theme()
        if (currentTheme == newTheme) return

        // The theme is saved even when no recreate follows. Example: going from DARK to SYSTEM
        // while the system value is true changes the stored setting, but the display stays the
        // same.
        store.setTheme(newTheme)
        // This must run before isDarkMode is reassigned below. Otherwise the SYSTEM branch here
        // would see the old effective mode instead of the system value.
        val newDarkMode = when (newTheme) {
            UITheme.DARK -> true
            UITheme.LIGHT -> false
            UITheme.SYSTEM -> isDarkMode
        }
        // isDarkMode now holds the effective mode of the old theme. Example: the system value is
        // true, the current theme is SYSTEM and the new theme is LIGHT. Then old is true and new
        // is false, so the activity is recreated. Choosing DARK instead gives true against true,
        // and nothing is recreated.
        isDarkMode = when (currentTheme) {
            UITheme.DARK -> true
            UITheme.LIGHT -> false
            UITheme.SYSTEM -> isDarkMode
        }
        // Recreate only when the effective dark mode actually changes
        if (newDarkMode != isDarkMode) {
            // A null activity skips the recreate. An exception thrown by recreate is caught and
            // ignored.
            activity?.let {
                try {
                    it.recreate()
                } catch (e: Exception) {}
            }
        }
    }
}
