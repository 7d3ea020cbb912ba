/*
 * Shows an error screen with an optional Lottie animation, a title, an HTML description with
 * links, and up to two action buttons, all driven by an ErrorViewState passed to render. Button
 * clicks go to actionListener with the NavAction stored by the latest render. render keeps the
 * previous state so the animation is reloaded only when its theme attribute changes. Button
 * visibility is tracked in ErrorViewBinder's state, so the button views are only touched when the
 * button layout changes.
 */
package com.work.app.uiCore.widget.errorView

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import app.bottomappbar.NavCommandListener
import app.ui.binding.ErrorViewBinding
import app.ui.common2.ContextUtils
import app.ui.common2.ViewBinder
import app.ui.common2.ViewExt
import app.ui.common2.fromHtml
import com.airbnb.lottie.LottieAnimationView
import com.work.app.model.KoinHelper
import com.work.app.other.AppLinkMovementMethod
import navigation.ActionHandler
import navigation.ErrorButtonsState
import navigation.ErrorViewBinder
import navigation.ErrorViewState
import navigation.NavAction
import binder.ViewFinder

class ErrorView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    @JvmField
    var actionListener: ActionHandler? = null
    @JvmField
    var primaryAction: NavAction? = null
    @JvmField
    var secondaryAction: NavAction? = null
    /**
     * Last rendered state; it is null before the first render, and only its lottieAttrRes is
     * compared.
     */
    private var currentState: ErrorViewState? = null
    private val binding: ErrorViewBinding
    private val buttonsBinder: ErrorViewBinder

    init {
        inflate(context, 2131558686, this)
        // The barrier is only checked for presence; it is not kept in the binding.
        ViewFinder.findChildViewById(2131361935, this) as Barrier?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131361935))
        val animation = ViewFinder.findChildViewById(2131362305, this) as LottieAnimationView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362305))
        val description = ViewFinder.findChildViewById(2131362365, this) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362365))
        val primaryButton = ViewFinder.findChildViewById(2131362488, this) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362488))
        val secondaryButton = ViewFinder.findChildViewById(2131362563, this) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362563))
        val singleSecondaryButton = ViewFinder.findChildViewById(2131362564, this) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362564))
        val title = ViewFinder.findChildViewById(2131362752, this) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362752))
        binding = ErrorViewBinding(this, animation, description, primaryButton, secondaryButton, singleSecondaryButton, title)
        buttonsBinder = ErrorViewBinder(binding)
        // The lambdas read the action fields at click time, so later renders change what a click
        // does without rebinding. A null action or listener makes the click do nothing. Both
        // secondary buttons send the same secondaryAction.
        ViewBinder.onClick(primaryButton) { primaryAction?.let { actionListener?.handle(it) } }
        ViewBinder.onClick(secondaryButton) { secondaryAction?.let { actionListener?.handle(it) } }
        ViewBinder.onClick(singleSecondaryButton) { secondaryAction?.let { actionListener?.handle(it) } }
        val padding = resources.getDimensionPixelSize(2131166071)
        setPadding(padding, 0, padding, 0)
    }

    fun render(viewState: ErrorViewState) {
        val animationAttr = viewState.lottieAttrRes
        // On the first render the comparison is against null, so a state with a null attribute
        // leaves the animation view as inflated.
        if (currentState?.lottieAttrRes != animationAttr) {
            // Resolve the theme attribute into the animation resource
            val themedContext: Context? = context
            // A null or zero attribute, or one the theme does not define, gives no animation;
            // resolveAttribute with resolveRefs true yields the final resource id.
            val animationRes = if (themedContext != null && animationAttr != null && animationAttr != 0) {
                val value = TypedValue()
                if (themedContext.theme.resolveAttribute(animationAttr, value, true)) {
                    value.resourceId
                } else {
                    null
                }
            } else {
                null
            }
            if (animationRes == null) {
                // INVISIBLE rather than GONE keeps the animation's space in the layout, and
                // cancelling stops any animation still running.
                ViewExt.applyVisibility(View.INVISIBLE, binding.animation)
                binding.animation.cancelAnimation()
            } else {
                ViewExt.applyVisibility(View.VISIBLE, binding.animation)
                binding.animation.setAnimation(animationRes)
                binding.animation.playAnimation()
            }
        }

        val titleText = viewState.titleText.unwrapAsString()
        // A null or empty title hides the view with GONE so it takes no space.
        if (!titleText.isNullOrEmpty()) {
            ViewExt.setVisibleOrGone(binding.title, true)
            ViewExt.updateText(binding.title, titleText)
        } else {
            ViewExt.applyVisibility(View.GONE, binding.title)
        }

        val descriptionText = viewState.messageText.unwrapAsString()
        if (!descriptionText.isNullOrEmpty()) {
            ViewExt.setVisibleOrGone(binding.description, true)
            val customLinkify = KoinHelper.customLinkify
            // Newlines become <br> before HTML parsing, which would otherwise fold them into
            // spaces, so "Retry\nlater" still shows on two lines. The {scheme} placeholder is then
            // replaced with a string resource.
            val withBreaks = descriptionText.replace("\n", "<br>")
            val scheme = context.getString(2131951781)
            val spanned = withBreaks.replace("{scheme}", scheme).fromHtml()
            val linkColor = ContextUtils.getColorFromAttr(context, 2130968890)
            val activity = ViewBinder.findActivity(this)
            // Links get a color resolved from a theme attribute. The activity is passed as the
            // command listener only when it implements NavCommandListener; otherwise null is
            // passed.
            val text = customLinkify.addLinks(spanned, linkColor, activity as? NavCommandListener)
            val descriptionView: TextView = binding.description
            ViewExt.updateText(descriptionView, text)
            // The movement method makes the added link spans respond to taps.
            descriptionView.movementMethod = AppLinkMovementMethod(ViewBinder.findActivity(this))
        } else {
            ViewExt.applyVisibility(View.GONE, binding.description)
            // The text is cleared as well, so a hidden description keeps no old content.
            ViewExt.updateText(binding.description, null)
        }

        // Texts and actions are written on every render, even for buttons that stay hidden; the
        // single and paired secondary buttons share the same text.
        ViewExt.updateText(binding.primaryButton, viewState.primaryButtonText.unwrap())
        val secondaryButtonText = viewState.secondaryButtonText
        ViewExt.updateText(binding.secondaryButton, secondaryButtonText.unwrap())
        ViewExt.updateText(binding.singleSecondaryButton, secondaryButtonText.unwrap())
        primaryAction = viewState.primaryButtonAction
        secondaryAction = viewState.secondaryButtonAction

        val isPrimaryVisible = viewState.primaryButtonIsVisible
        val isSecondaryVisible = viewState.secondaryButtonIsVisible
        // For example, primary hidden and secondary shown gives ONLY_SECONDARY, which shows the
        // standalone secondary button and hides the paired one.
        val buttonsState = when {
            isPrimaryVisible && isSecondaryVisible -> ErrorButtonsState.BOTH
            !isPrimaryVisible && !isSecondaryVisible -> ErrorButtonsState.NOTHING
            isPrimaryVisible && !isSecondaryVisible -> ErrorButtonsState.ONLY_PRIMARY
            !isPrimaryVisible && isSecondaryVisible -> ErrorButtonsState.ONLY_SECONDARY
            else -> ErrorButtonsState.NOTHING
        }
        // Visibilities are changed only when the button layout differs from the one already
        // applied.
        if (buttonsState != buttonsBinder.state) {
            buttonsBinder.state = buttonsState
            val buttons = buttonsBinder.binding
            val single = buttons.singleSecondaryButton
            val secondary = buttons.secondaryButton
            val primary = buttons.primaryButton
            when (buttonsState) {
                ErrorButtonsState.BOTH -> {
                    ViewExt.setVisibleOrGone(primary, true)
                    ViewExt.setVisibleOrGone(secondary, true)
                    ViewExt.applyVisibility(View.GONE, single)
                }

                ErrorButtonsState.NOTHING -> {
                    ViewExt.applyVisibility(View.GONE, primary)
                    ViewExt.applyVisibility(View.GONE, secondary)
                    ViewExt.applyVisibility(View.GONE, single)
                }

                ErrorButtonsState.ONLY_PRIMARY -> {
                    ViewExt.setVisibleOrGone(primary, true)
                    ViewExt.applyVisibility(View.GONE, secondary)
                    ViewExt.applyVisibility(View.GONE, single)
                }

                ErrorButtonsState.ONLY_SECONDARY -> {
                    ViewExt.applyVisibility(View.GONE, primary)
                    ViewExt.applyVisibility(View.GONE, secondary)
                    ViewExt.setVisibleOrGone(single, true)
                }
            }
        }
        // Saved last so the next render compares against the animation attribute just applied.
        currentState = viewState
    }

    fun setActionListener(listener: ActionHandler) {
        // Same effect as assigning the actionListener field directly.
        actionListener = listener
    }
}
