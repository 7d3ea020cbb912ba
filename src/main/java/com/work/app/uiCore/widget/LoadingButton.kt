/*
 * A composite button inflated from a layout holding a background view, a text label, a left icon
 * and a progress bar. Construction reads styled attributes, or fixed defaults when there are none,
 * and sizes and tints the icon. It then packs the remaining state into a LoadingButtonModel and
 * applies it once: enabled and clickable flags, text and text colors, background and spinner
 * tints, icon visibility and label padding, and alpha and scale so the spinner replaces the
 * content while loading. The class has no method that reapplies the model later. Click listeners
 * go to the background view.
 */
package com.work.app.uiCore.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.nav.actions.Styleables
import app.ui.common2.ViewBinder
import app.uicore.widget.LoadingButtonModel
import com.work.app.R
import com.work.app.model.textWrapper.toTextWrapper

/**
 * A button which consists of a text label, an optional icon and a progress bar which replaces the
 * content while loading. Views are updated only if their state differs.
 *
 */
class LoadingButton(
	context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
	/**
	 * Looked up by ID in init. When it is null, the background, tint and click wiring in init is
	 * skipped.
	 */
	private val backgroundView: View?


	private val iconSpacing: Int
	/**
	 * Pixel sizes resolved from attributes or from the default dimensions. Together they set the
	 * label's left padding when the icon is shown.
	 */
	private val iconSize: Int
	private val textColorResId: Int
	/**
	 * Resource IDs, or null when the attribute was absent. The -1 returned by getResourceId for a
	 * missing attribute is mapped to null.
	 */
	private val backgroundTintResId: Int?
	private val indeterminateTintResId: Int?

	companion object {
		// Sets alpha to 1 when visible, or to alphaHiddenValue when not, either at once or
		// animated through ViewBinder. For example, visible = false with 0.42 leaves the view at
		// 42% opacity.
		@JvmStatic
		fun fadeView(view: View?, visible: Boolean, animate: Boolean, alphaHiddenValue: Float) {
			val newViewAlpha = if (visible) 1f else alphaHiddenValue
			if (animate.not()) {
				ViewBinder.updateAlpha(view, newViewAlpha)
			} else {
				ViewBinder.animateAlpha(view, newViewAlpha)
			}
		}
	}

	init {
		inflate(context, R.layout.button_loading, this)

		// Locals are filled in by either branch so that the val properties and the model get their
		// values in one place afterwards.
		val textValue: String?
		val textColorResIdValue: Int
		val backgroundResId: Int
		var iconSize: Int
		var iconTintValue: Int
		var iconSpacing: Int

		val isEnabledValue: Boolean
		val isLoadingValue: Boolean
		val isIconVisibleValue: Boolean
		val iconSrc: Drawable?
		val isClickableValue: Boolean


		if (attrs != null) {
			// Attributes are read by index. For resource IDs and dimensions, -1 marks a value that
			// was not set, and it is tested below.
			val ta = context.obtainStyledAttributes(attrs, Styleables.LoadingButton)
			textValue = ta.getString(10)
			textColorResIdValue = ta.getResourceId(
				11, R.color.text_color_red
			)
			backgroundResId = ta.getResourceId(
				0, R.drawable.bg_rectangle_white
			)
			isLoadingValue = ta.getBoolean(3, false)
			isEnabledValue = ta.getBoolean(2, true)
			isClickableValue = ta.getBoolean(12, true)
			val bgTint = ta.getResourceId(1, -1)
			backgroundTintResId = if (bgTint == -1) null else bgTint
			val iconResId = ta.getResourceId(6, -1)
			iconSrc = if (iconResId == -1) null else context.getDrawable(iconResId)
			iconTintValue = ta.getColor(
				7,
				context.getColor(R.color.text_color_red)
			)
			// A missing size attribute yields -1, which falls back to the default icon dimension.
			// Spacing below follows the same rule.
			iconSize = ta.getDimensionPixelSize(5, -1)
			if (iconSize == -1) {
				iconSize = resources.getDimensionPixelSize(R.dimen.loading_button_icon_default_size)
			}
			iconSpacing = ta.getDimensionPixelSize(4, -1)
			if (iconSpacing == -1) {
				iconSpacing = resources.getDimensionPixelSize(
					R.dimen.loading_button_icon_default_spacing
				)
			}

			isIconVisibleValue = ta.getBoolean(8, false)
			val progressBarTintResId =
				ta.getResourceId(
					9, -1
				)
			indeterminateTintResId = if (progressBarTintResId == -1) null else progressBarTintResId

			// Recycled only after the last read from the array.
			ta.recycle()
		} else {
			textValue = null
			textColorResIdValue = R.color.text_color_red
			backgroundResId = R.drawable.bg_rectangle_white
			iconTintValue = context.getColor(R.color.text_color_red)
			isLoadingValue = false
			isEnabledValue = true
			isClickableValue = true
			iconSize = resources.getDimensionPixelSize(R.dimen.loading_button_icon_default_size)
			iconSpacing = resources.getDimensionPixelSize(
				R.dimen.loading_button_icon_default_spacing
			)
			iconSrc = null
			isIconVisibleValue = false

			backgroundTintResId = null
			indeterminateTintResId = null
		}
		textColorResId = textColorResIdValue
		this.iconSize = iconSize
		this.iconSpacing = iconSpacing

		val textPanel: TextView? =
			findViewById(R.id.textPanel)
		val progressBar: ProgressBar? = findViewById(R.id.progressBarView)

		backgroundView = findViewById(R.id.the_background_view)


		// The background resource ID is kept in a view tag, so the background is reset only when
		// the ID differs from the tagged one.
		if ((backgroundView != null) && (backgroundView.getTag(R.id.tag_background_resId) != backgroundResId)) {
			backgroundView.setTag(R.id.tag_background_resId, backgroundResId)
			backgroundView.setBackgroundResource(backgroundResId)
		}

		val iconView: ImageView? = findViewById(R.id.leftImageView)


		// Makes the icon square at iconSize. The params are reassigned only when a dimension
		// changed, which avoids an extra layout request.
		iconView?.layoutParams?.let { params ->
			var isDirty = false
			if (params.width != iconSize) {
				params.width = iconSize
				isDirty = true
			}
			if (params.height != iconSize) {
				params.height = iconSize
				isDirty = true
			}
			if (isDirty) {
				iconView.layoutParams = params
			}
		}
		// The tint is applied as a color filter even when the icon ends up hidden.
		iconView?.setColorFilter(iconTintValue)


		ViewBinder.updateImageDrawable(iconView, iconSrc)

		val loadingButtonModel = LoadingButtonModel(
			enabled = isEnabledValue,
			isLoading = isLoadingValue,
			textWrapper = textValue.toTextWrapper(),
			viewClickable = isClickableValue,
			leftIconIsVisible = isIconVisibleValue,
			textColorAnyResId = textColorResIdValue,
			backgroundTintAnyResId = backgroundTintResId,
			progressBarColorAnyResId = indeterminateTintResId
		)


		// True only when enabled and not loading. For example, enabled = true with isLoading =
		// true gives false, so a loading button is disabled and not clickable.
		val chromeVisible = loadingButtonModel.enabled && loadingButtonModel.isLoading.not()
		ViewBinder.updateEnabled(this, chromeVisible)
		ViewBinder.updateEnabled(textPanel, chromeVisible)
		ViewBinder.updateEnabled(backgroundView, chromeVisible)

		// Clickability needs both the model's flag and the enabled, not-loading state.
		val clickEnabled = loadingButtonModel.viewClickable && chromeVisible
		ViewBinder.updateClickable(this, clickEnabled)
		ViewBinder.updateClickable(backgroundView, clickEnabled)

		ViewBinder.updateText(textPanel, loadingButtonModel.textWrapper)

		val textColorList: ColorStateList? = LoadingButtonModel.resolveColorStateList(
			context,
			loadingButtonModel.textColorAnyResId,
			textColorResId,
			R.color.text_color_red
		)
		// The text color is set only when a list was resolved and it differs from the label's
		// current colors.
		if (textPanel != null && textColorList != null && textPanel.textColors != textColorList) {
			textPanel.setTextColor(textColorList)
		}

		val backgroundTintColors: ColorStateList? = LoadingButtonModel.resolveColorStateList(
			context,
			loadingButtonModel.backgroundTintAnyResId,
			backgroundTintResId,
			R.color.color_accent
		)
		// A null tint list clears any existing tint. Otherwise the tint is replaced only when it
		// differs.
		if (backgroundView != null) {
			if (backgroundTintColors == null) {
				if (backgroundView.backgroundTintList != null) {
					backgroundView.backgroundTintList = null
				}
			} else if (backgroundView.backgroundTintList != backgroundTintColors) {
				backgroundView.backgroundTintList = backgroundTintColors
			}
		}

		val progressTintColors: ColorStateList? = LoadingButtonModel.resolveColorStateList(
			context,
			loadingButtonModel.progressBarColorAnyResId,
			indeterminateTintResId,
			R.color.color_accent
		)
		if (progressBar != null) {
			if (progressTintColors == null) {
				if (progressBar.indeterminateTintList != null) {
					progressBar.indeterminateTintList = null
				}
			} else if (progressBar.indeterminateTintList != progressTintColors) {
				progressBar.indeterminateTintList = progressTintColors
			}
		}

		// Left label padding that makes room for the icon. For example, a 24 px icon with 8 px
		// spacing gives 32 px, and a hidden icon gives 0.
		val sizeAdjust = if (loadingButtonModel.leftIconIsVisible) iconSize + iconSpacing else 0
		ViewBinder.updateVisible(iconView, loadingButtonModel.leftIconIsVisible)
		textPanel?.apply {
			setPadding(sizeAdjust, paddingTop, paddingRight, paddingBottom)
		}
		// Hide the content while loading and show the progress bar instead

		fadeView(textPanel, loadingButtonModel.isLoading.not(), animate = false,  0f)
		fadeView(iconView, loadingButtonModel.isLoading.not(), animate = false, 0f)
		// Spinner alpha and scale are both 1 while loading and 0 otherwise, so the spinner is both
		// invisible and collapsed when idle.
		val spinnerVisibility = if (loadingButtonModel.isLoading) 1f else 0f
		ViewBinder.updateAlpha(progressBar, spinnerVisibility)
		ViewBinder.updateScale(
			progressBar,
			spinnerVisibility,
			spinnerVisibility
		)
		// The background dims to 0.42 alpha when the button is disabled or loading.
		fadeView(
				backgroundView,
				visible = (loadingButtonModel.enabled && !loadingButtonModel.isLoading),
				animate = false,
				0.42f
		)

	}

	override fun setOnClickListener(l: View.OnClickListener?) {
		// Listeners are forwarded to the background view, which is where the clickable state was
		// applied in init.
		backgroundView!!.setOnClickListener(l)
	}


}
