/*
 * Wraps an error-view binding and reads several layout sizes in pixels from the root view's
 * resources. The reads happen once, when the binder is constructed, so the sizes stay fixed for as
 * long as the binder lives.
 */
package navigation

import app.ui.binding.ErrorViewBinding

class ErrorViewBinder(val binding: ErrorViewBinding) {
    /**
     * Starts at NOTHING, and whoever holds the binder can reassign it.
     */
    var state: ErrorButtonsState = ErrorButtonsState.NOTHING

    /**
     * Every dimension below is resolved through this context, which comes from the binding's root
     * view.
     */
    private val context = binding.root.context

    /**
     * getDimensionPixelSize rounds each value to whole pixels and never returns less than one for
     * a nonzero size.
     */
    private val titleTopMargin: Int =
        context.resources.getDimensionPixelSize(2131166089)

    private val equalButtonsTopMargin: Int =
        context.resources.getDimensionPixelSize(2131166135)

    private val unequalPrimaryButtonTopMargin: Int =
        context.resources.getDimensionPixelSize(2131166120)

    private val unequalSecondaryButtonTopMargin: Int =
        context.resources.getDimensionPixelSize(2131166120)

    private val unequalTertiaryButtonTopMargin: Int =
        context.resources.getDimensionPixelSize(2131166103)

    private val topSpacerHeight: Int =
        context.resources.getDimensionPixelSize(2131166071)

    private val lottieHeight: Int =
        context.resources.getDimensionPixelSize(2131165864)

    private val bottomSpacerHeight: Int =
        context.resources.getDimensionPixelSize(2131165417)

}
