/*
 * Turns a navigation request into a screen change, either inside MainActivity through its
 * NavController or by starting MainModuleActivity. executeWithFragment only takes the fragment's
 * activity and hands over to executeWithActivity. That method merges the args map over the
 * command's own MainNavCmdBundle, then picks one of four outcomes: navigate fresh, pop back to an
 * existing entry, refresh the current screen, or launch the other activity. Subclasses supply
 * fragmentId, createBundle and executeWithMainActivity, and may narrow isContentTheSame.
 * wrapArguments and unwrapBundle share the same key constants, so a map built by one is read back
 * by the other.
 */
package com.work.app.model.navCmd

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import app.ui.base.BaseDrawerFragment
import app.ui.base.BaseThemedFragment
import app.bottomappbar.NavTab
import com.work.app.model.ColorConfig
import com.work.app.model.MainNavCmdBundle
import com.work.app.model.ToolbarConfig
import com.work.app.ui.mainFlow.MainActivity
import com.work.app.ui.mainFlow.MainModuleActivity
import app.ui.common2.hideKeyboard
import app.core.factory.Refreshable
import java.io.Serializable

/**
 * Команды для навигации по экранам относящимся к core-функциональности приложения:
 * live / line / results / menu
 */
abstract class MainNavCmd(
    private val mainNavCmdBundle: MainNavCmdBundle,
) : AbstractNavCmd(), Serializable {

    final override fun executeWithFragment(
        fragment: Fragment?,
        args: Map<String, Any?>
    ): Boolean? {
        // A null fragment, or one not attached to an activity, yields a null activity, which
        // executeWithActivity answers with false.
        return executeWithActivity(fragment?.activity, args)
    }

    final override fun executeWithActivity(
        activity: Activity?,
        args: Map<String, Any?>
    ): Boolean? {
        // Only a missing activity gives false here; every other path that gets past the
        // navController check returns true.
        if (activity == null) {
            return false
        }

        // Read before unwrapping so the shown fragment can supply fallbacks for the bottom menu
        // entry and color config.
        val currentFragment = getCurrentFragment(activity)

        // Precedence for each field: an args value of the right type first, then the command's own
        // bundle, and for the two nullable fields the current fragment last. Example: args lack
        // BOTTOM_MENU_ENTRY, the command's entry is null, and a BaseThemedFragment showing "LIVE"
        // is current, so the result holds "LIVE". A value of the wrong type, such as the String
        // "true" under NO_ANIM, fails the as? cast and falls back. menuItemKey is taken only from
        // args and is null when absent.
        val bundle = unwrapBundle(
            args,
            defaultNoAnim = mainNavCmdBundle.noAnim,
            defaultForceOther = mainNavCmdBundle.forceOther,
            defaultIsFabAllowed = mainNavCmdBundle.isFabAllowed,
            defaultToolbarConfig = mainNavCmdBundle.toolbarConfig,
            defaultFromBackStack = mainNavCmdBundle.fromBackStack,
            defaultScrollIfCurrent = mainNavCmdBundle.scrollIfCurrent,
            defaultBottomMenuEntry = mainNavCmdBundle.bottomMenuEntry
                ?: when (currentFragment) {
                    is BaseThemedFragment<*> -> currentFragment.mainNavCmdBundle.bottomMenuEntry
                    is BaseDrawerFragment<*, *> -> currentFragment.getNavBundle().bottomMenuEntry
                    else -> null
                },
            defaultInitialColorConfig = mainNavCmdBundle.initialColorConfig
                ?: when (currentFragment) {
                    is BaseThemedFragment<*> -> currentFragment.defaultColorConfig
                    is BaseDrawerFragment<*, *> -> currentFragment.defaultColorConfig
                    else -> null
                }
        )

        // With forceOther set, even MainActivity skips in-place navigation and falls through to
        // executeWithOtherActivity.
        if (activity is MainActivity && !bundle.forceOther) {
            // Without a NavController nothing can be shown, so the command reports false rather
            // than starting another activity.
            val navController = activity.navController ?: return false

            hideKeyboard(activity)

            // When the back stack is not requested, or the subclass has no fragment id (0), a new
            // destination is always pushed.
            if (!bundle.fromBackStack || fragmentId == 0) {
                executeWithMainActivity(
                    args = args,
                    bundle = bundle,
                    mainActivity = activity,
                    navController = navController
                )
                return true

            } else {
                // No current fragment counts as different content, so a back-stack pop or a fresh
                // navigation follows.
                val isSameFragment = currentFragment?.let(::isContentTheSame) ?: false
                val destinationId = navController.currentDestination?.id

                // Already on this destination with matching content: no navigation happens, only
                // an optional refresh.
                if (destinationId == fragmentId && isSameFragment) {
                    tryScrollCurrentFragment(bundle, activity)

                } else {
                    // popBackStack(id, false) keeps the matching entry and removes those above it.
                    // It returns false when no entry with that id is on the stack, and then a new
                    // one is pushed.
                    val backResult = navController.popBackStack(fragmentId, false)
                    if (!backResult) {
                        executeWithMainActivity(
                            args = args,
                            bundle = bundle,
                            mainActivity = activity,
                            navController = navController
                        )
                    }
                }
                return true
            }
        }

        // Reached when the activity is not MainActivity or when forceOther is set.
        executeWithOtherActivity(bundle, activity)
        return true
    }

    /**
     * Открыть экран, используя MainActivity
     */
    abstract fun executeWithMainActivity(
        args: Map<String, Any?>,
        bundle: MainNavCmdBundle,
        mainActivity: MainActivity,
        navController: NavController,
    )

    open fun executeWithOtherActivity(
        bundle: MainNavCmdBundle,
        activity: Activity,
    ) {
        // A null bundle simply adds no extras to the intent.
        val activityBundle = createBundle(bundle)

        // An id of 0 means no start destination, so that extra is left off.
        val startDestination: Int? = fragmentId.takeIf { it != 0 }

        val intent = Intent(activity, MainModuleActivity::class.java).apply {
            activityBundle?.let { putExtras(it) }
            startDestination?.let { putExtra("start_destination", it) }
        }

        activity.startActivity(intent)
    }

    /**
     * Требуется переопределить класс в случае если уникальный [fragmentId]
     * используется для разных экранов.
     * Например MatchFragment можно использовать для live-, line- и results-матчей
     * кроме того, иногда нужно отобразить разные экраны
     */
    open fun isContentTheSame(currentFragment: Fragment): Boolean = true

    abstract fun createBundle(bundle: MainNavCmdBundle): Bundle?

    /**
     * Используется в случае если данная команда отображает экран в рамках MainActivity
     */
    abstract val fragmentId: Int

    /**
     * Refreshes only when scrollIfCurrent is set and the current fragment implements Refreshable.
     * Otherwise it does nothing.
     */
    private fun tryScrollCurrentFragment(
        bundle: MainNavCmdBundle,
        activity: Activity,
    ) {
        if (bundle.scrollIfCurrent) {
            val currentFragment = getCurrentFragment(activity) ?: return
            (currentFragment as? Refreshable)?.refresh()
        }
    }

    /**
     * Keys shared by wrapArguments and unwrapBundle. Renaming one breaks the round trip between
     * them.
     */
    companion object {
        private const val NO_ANIM = "no_anim"
        private const val FORCE_OTHER = "force_other"
        private const val MENU_ITEM_KEY = "menu_item_key"
        private const val FROM_BACK_STACK = "from_back_stack"
        private const val IS_FAB_ALLOWED = "is_fab_allowed"
        private const val TOOLBAR_CONFIG = "toolbar_config"
        private const val SCROLL_IF_CURRENT = "scroll_if_current"
        private const val BOTTOM_MENU_ENTRY = "bottom_menu_entry"
        private const val IS_COUPON_ALLOWED = "is_coupon_allowed"
        private const val INITIAL_COLOR_CONFIG = "initial_color_config"

        fun unwrapBundle(
            args: Map<String, Any?>,
            defaultNoAnim: Boolean,
            defaultForceOther: Boolean,
            defaultIsFabAllowed: Boolean,
            defaultToolbarConfig: ToolbarConfig,
            defaultFromBackStack: Boolean,
            defaultScrollIfCurrent: Boolean,
            defaultBottomMenuEntry: String?,
            defaultInitialColorConfig: ColorConfig?,
        ): MainNavCmdBundle {
            return MainNavCmdBundle(
                noAnim = args[NO_ANIM] as? Boolean ?: defaultNoAnim,
                forceOther = args[FORCE_OTHER] as? Boolean ?: defaultForceOther,
                menuItemKey = args[MENU_ITEM_KEY] as? String,
                isFabAllowed = args[IS_FAB_ALLOWED] as? Boolean ?: defaultIsFabAllowed,
                toolbarConfig = args[TOOLBAR_CONFIG] as? ToolbarConfig ?: defaultToolbarConfig,
                fromBackStack = args[FROM_BACK_STACK] as? Boolean ?: defaultFromBackStack,
                scrollIfCurrent = args[SCROLL_IF_CURRENT] as? Boolean ?: defaultScrollIfCurrent,
                bottomMenuEntry = args[BOTTOM_MENU_ENTRY] as? String ?: defaultBottomMenuEntry,
                initialColorConfig = args[INITIAL_COLOR_CONFIG] as? ColorConfig
                    ?: defaultInitialColorConfig
            )
        }

        /**
         * Only non-null arguments are put into the map, so every omitted one falls back to the
         * command's defaults in unwrapBundle. Example: wrapArguments(noAnim = true) gives
         * {"no_anim": true}. bottomMenuEntry is stored as its enum name because unwrapBundle reads
         * that key as a String.
         */
        fun wrapArguments(
            noAnim: Boolean? = null,
            forceOther: Boolean? = null,
            menuItemKey: String? = null,
            toolbarConfig: ToolbarConfig? = null,
            fromBackStack: Boolean? = null,
            isFabAllowed: Boolean? = null,
            scrollIfCurrent: Boolean? = null,
            bottomMenuEntry: NavTab.NavTabType? = null,
            isCouponAllowed: Boolean? = null,
            initialColorConfig: ColorConfig? = null,
            isNotAuthButtonsAllowed: Boolean? = null,
        ): HashMap<String, Any> =
            hashMapOf<String, Any>().apply {
                noAnim?.let { put(NO_ANIM, it) }
                forceOther?.let { put(FORCE_OTHER, it) }
                menuItemKey?.let { put(MENU_ITEM_KEY, it) }
                isFabAllowed?.let { put(IS_FAB_ALLOWED, it) }
                toolbarConfig?.let { put(TOOLBAR_CONFIG, it) }
                fromBackStack?.let { put(FROM_BACK_STACK, it) }
                scrollIfCurrent?.let { put(SCROLL_IF_CURRENT, it) }
                bottomMenuEntry?.let { put(BOTTOM_MENU_ENTRY, it.name) }
                isCouponAllowed?.let { put(IS_COUPON_ALLOWED, it) }
                initialColorConfig?.let { put(INITIAL_COLOR_CONFIG, it) }
            }
    }
}
