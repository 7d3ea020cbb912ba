/*
 * Gives views, text views, image views, recycler views and contexts short extension calls, most of
 * which forward to ViewExt, ViewBinder or ContextUtils instead of repeating their logic. Many
 * names are aliases that reach the same call, such as the three visibility setters that all go
 * through ViewExt.setVisibleOrGone. The layout setters defined here read the view's params,
 * compare, change one field and assign the params back, so a new layout is requested only when a
 * value differs. No state is kept; each call acts only on the view or context it is given.
 */
package app.ui.common2

import android.app.Activity
import android.content.Context
import android.graphics.ColorFilter
import android.graphics.drawable.Drawable
import android.graphics.Point
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.work.app.model.textWrapper.TextWrapper

// Extension forms of the view setters, for Kotlin callers. The apply*, update* and set*Layout*
// calls that return Boolean write only on a change and report it.

fun applyVisibility(visibility: Int, view: View?) = ViewExt.applyVisibility(visibility, view)

/**
 * Same as applyVisibility above: a null view does nothing, and an equal visibility is not written
 * again.
 */
fun setViewVisibility(visibility: Int, view: View?) = ViewExt.applyVisibility(visibility, view)

fun View.applyVisibility(visible: Boolean): Boolean = ViewBinder.updateVisibility(this, visible)

/**
 * False gives GONE rather than INVISIBLE, so the hidden view also gives up its space in the
 * layout.
 */
fun View.showIf(condition: Boolean) = ViewExt.setVisibleOrGone(this, condition)

fun View.setShown(shown: Boolean) = ViewExt.setVisibleOrGone(this, shown)

fun View.setIconVisible(visible: Boolean) = ViewExt.setVisibleOrGone(this, visible)

fun View.applyAlpha(alpha: Float): Boolean = ViewBinder.updateAlpha(this, alpha)

fun View.updateAlpha(alpha: Float): Boolean = ViewBinder.updateAlpha(this, alpha)

fun View.animateAlpha(alpha: Float) = ViewBinder.animateAlpha(this, alpha)

fun View.setRotationAnimated(rotation: Float) = ViewBinder.animateRotation(this, rotation)

fun View.setEnabledState(enabled: Boolean): Boolean = ViewBinder.updateEnabled(this, enabled)

/**
 * Writes only when the activated state differs, like the other setters in this file.
 */
fun View.setActive(active: Boolean) {
    if (isActivated != active) isActivated = active
}

/**
 * Clickable and focusable together, so a view that takes no clicks is skipped by focus too.
 */
fun View.setInteractive(interactive: Boolean) {
    isClickable = interactive
    isFocusable = interactive
}

/**
 * Observers that mirror stored values call this on each emission, and an equal value leaves the
 * button untouched.
 */
fun CompoundButton.setCheckedState(checked: Boolean) {
    if (isChecked != checked) isChecked = checked
}

/**
 * These three names register the same no-argument action and drop the clicked view; each call
 * replaces the view's previous click listener.
 */
fun View.onClick(action: () -> Unit) = ViewExt.setOnClickAction(this) { action() }

fun View.setOnClick(action: () -> Unit) = ViewExt.setOnClickAction(this) { action() }

fun View.setOnClickedListener(action: () -> Unit) = ViewExt.setOnClickAction(this) { action() }

fun View.setSize(width: Int, height: Int) = ViewBinder.setSize(this, width, height)

/**
 * With no layout params (for example before the view is added to a parent) nothing is set and
 * false is returned; assigning the params back is what makes the view relayout. Example: width 100
 * set to 200 returns true, then 200 again returns false.
 */
fun View.setLayoutWidth(width: Int): Boolean {
    val params = layoutParams ?: return false
    if (params.width == width) return false
    params.width = width
    layoutParams = params
    return true
}

fun View.setLayoutHeight(height: Int): Boolean {
    val params = layoutParams ?: return false
    if (params.height == height) return false
    params.height = height
    layoutParams = params
    return true
}

/**
 * A null view gives false.
 */
fun setViewWidth(width: Int, view: View?): Boolean = view?.setLayoutWidth(width) ?: false

/**
 * Only views whose params carry margins are changed; any other kind of params is silently ignored.
 */
fun View.setTopMargin(margin: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    if (params.topMargin == margin) return
    params.topMargin = margin
    layoutParams = params
}

fun View.setPaddingStart(start: Int) = ViewBinder.setStartPadding(this, start)

fun View.setPaddingEnd(end: Int) = ViewBinder.setEndPadding(this, end)

fun View.applyBackgroundColor(color: Int) = setBackgroundColor(color)

fun ImageView.applyColorFilter(colorFilter: ColorFilter?) = ViewBinder.setColorFilter(this, colorFilter)

fun ImageView.applyImageResource(resId: Int) = setImageResource(resId)

// The icon goes after the text (end side); null removes it.
fun TextView.applyIcon(icon: Drawable?) = setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null)

/**
 * This and the next two names are aliases of setImageResource.
 */
fun ImageView.setImageRes(resId: Int) = setImageResource(resId)

fun ImageView.bindImageRes(resId: Int) = setImageResource(resId)

fun ImageView.setIcon(resId: Int) = setImageResource(resId)

fun TextView.bindText(text: CharSequence?) = ViewExt.updateText(this, text)

fun TextView.applyTextValue(text: CharSequence?) = ViewExt.updateText(this, text)

/**
 * Null becomes an empty string, so the view is cleared, and a view that is already empty compares
 * equal and is not rewritten.
 */
fun TextView.setTextOrClear(text: CharSequence?) = ViewExt.updateText(this, text ?: "")

fun TextView.bindTextRes(resId: Int) = setText(resId)

fun setTitle(view: TextView, title: CharSequence?) = ViewExt.updateText(view, title)

/**
 * Shows the text, or hides the view when there is none.
 */
fun TextView.setOptionalText(text: CharSequence?) {
    // Text is written first, then visibility follows it: null or "" gives GONE, "Score" gives
    // VISIBLE.
    ViewExt.updateText(this, text)
    ViewExt.setVisibleOrGone(this, !text.isNullOrEmpty())
}

fun TextView.setTextWrapper(text: TextWrapper?) = ViewBinder.setTextWrapper(this, text)

fun TextView.applyWrappedText(text: TextWrapper?) = ViewBinder.updateText(this, text)

fun TextView.setWrappedText(text: TextWrapper?) = ViewBinder.updateText(this, text)

/**
 * The spacing is added in pixels between lines, while the multiplier is reset to 1f.
 */
fun TextView.setLineSpacing(spacing: Float) = setLineSpacing(spacing, 1f)

/**
 * Spacer views between rows: the spacing in pixels becomes the view's height; the width stays.
 */
fun View.setSpacing(spacing: Int) = ViewBinder.setSize(this, layoutParams?.width ?: 0, spacing)

/**
 * Jumps back to the first item; an empty or unset list stays as it is.
 */
fun RecyclerView?.scrollToTopIfNotEmpty() {
    // A null RecyclerView or a missing adapter counts as zero items, so nothing scrolls.
    val count = this?.adapter?.itemCount ?: 0
    if (count > 0) this?.scrollToPosition(0)
}

fun Context.getScreenSize(): Point = ContextUtils.getScreenSize(this)

fun Context.getStringOrEmpty(resId: Int): String = ContextUtils.getStringOrEmpty(this, resId)

fun isSystemDarkMode(context: Context?): Boolean = ContextUtils.getConfigBoolean(context)

fun hideKeyboard(activity: Activity?) = ContextUtils.hideKeyboard(activity)

/**
 * Uri.parse does not validate, so an ill-formed string still yields a Uri instead of throwing.
 */
fun String.toUri(): Uri = Uri.parse(this)

/**
 * Compares with equals against each item; with no items the result is false. Example: 2.isOneOf(1,
 * 2) is true.
 */
fun <T> T.isOneOf(vararg items: T): Boolean = items.any { it == this }

fun TextView.updateText(text: CharSequence?) = ViewExt.updateText(this, text)

fun TextView.setText(text: TextWrapper?) = ViewBinder.setTextWrapper(this, text)

fun TextView.setTextColorAttr(attr: Int) = ViewBinder.setTextColorAttr(this, attr)

/**
 * Sets the background resource, not an image.
 */
fun View.setResId(resId: Int) = setBackgroundResource(resId)
