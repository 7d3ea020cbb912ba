/*
 * Holds stateless helpers that holders and widgets call with views that may be null. Each helper
 * does nothing, or returns false, for a null view, except loadUrl, loadResId and findActivity,
 * which take non-null views. The update helpers return true only when they wrote, so callers can
 * total changes with ChangeCount.add. Several helpers only forward to another one: updateVisible,
 * bindText, setTextAttr and setImageResId.
 */
package app.ui.common2

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.ColorFilter
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import coil.load
import com.work.app.model.textWrapper.TextWrapper

/**
 * View setters used by holders and widgets. The set* calls always write; the update* calls write
 * only when the view holds a different value and report whether they changed it.
 */
object ViewBinder {

    /**
     * Duration in milliseconds shared by animateAlpha and animateRotation.
     */
    private const val ANIMATION_DURATION = 200L

    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setVisibility(visibility: Int, view: View?) {
        view?.visibility = visibility
    }

    @JvmStatic
    fun updateVisibility(visibility: Int, view: View?): Boolean {
        // Compares the raw constant, so VISIBLE, INVISIBLE and GONE each count as a different
        // value.
        if (view == null || view.visibility == visibility) return false
        view.visibility = visibility
        return true
    }

    /**
     * false maps to GONE rather than INVISIBLE, so the view also gives up its layout space.
     */
    @JvmStatic
    fun updateVisibility(view: View?, visible: Boolean): Boolean =
        updateVisibility(if (visible) View.VISIBLE else View.GONE, view)

    @JvmStatic
    fun updateVisible(view: View?, visible: Boolean): Boolean = updateVisibility(view, visible)

    @JvmStatic
    fun setText(view: TextView?, text: CharSequence?) {
        view?.text = text
    }

    @JvmStatic
    fun setTextRes(view: TextView?, resId: Int) {
        view?.setText(resId)
    }

    @JvmStatic
    fun setTextWrapper(view: TextView?, text: TextWrapper?) {
        view?.text = text?.unwrap()
    }

    @JvmStatic
    fun bindText(view: TextView?, value: CharSequence?) {
        setText(view, value)
    }

    @JvmStatic
    fun updatePlainText(view: TextView?, text: CharSequence?): Boolean {
        // Compares string forms, so styled text with the same characters but other spans counts as
        // unchanged and is not rewritten. A null text compares unequal to the view's text and gets
        // written.
        if (view == null || view.text?.toString() == text?.toString()) return false
        view.text = text
        return true
    }

    @JvmStatic
    fun updateText(view: TextView?, text: TextWrapper?): Boolean = updatePlainText(view, text?.unwrap())

    /**
     * Moves the cursor to the end of the new text, so typing continues after it.
     */
    @JvmStatic
    fun updateEditText(view: EditText?, text: String?): Boolean {
        if (!updatePlainText(view, text)) return false
        // Runs only after a real change, so an unchanged field keeps the user's cursor. view is
        // non-null here because updatePlainText returned true.
        view?.setSelection(view.text?.length ?: 0)
        return true
    }

    @JvmStatic
    fun setSingleLine(view: TextView?, singleLine: Boolean) {
        view?.isSingleLine = singleLine
    }

    @JvmStatic
    fun setTextColorAttr(view: TextView?, attr: Int) {
        view ?: return
        view.setTextColor(ContextUtils.getColorFromAttr(view.context, attr))
    }

    @JvmStatic
    fun setTextAttr(view: TextView?, attr: Int) {
        setTextColorAttr(view, attr)
    }

    @JvmStatic
    fun setSize(view: View?, width: Int, height: Int) {
        view ?: return
        val params = view.layoutParams ?: return
        // Skips the write when both sizes already match, because assigning layoutParams requests a
        // new layout.
        if (params.width == width && params.height == height) return
        params.width = width
        params.height = height
        view.layoutParams = params
    }

    @JvmStatic
    fun setTopPadding(view: View?, top: Int) {
        // Relative padding keeps start and end correct in RTL layouts, and the other three sides
        // are read back unchanged.
        view?.setPaddingRelative(view.paddingStart, top, view.paddingEnd, view.paddingBottom)
    }

    @JvmStatic
    fun setStartPadding(view: View?, start: Int) {
        view?.setPaddingRelative(start, view.paddingTop, view.paddingEnd, view.paddingBottom)
    }

    @JvmStatic
    fun setEndPadding(view: View?, end: Int) {
        view?.setPaddingRelative(view.paddingStart, view.paddingTop, end, view.paddingBottom)
    }

    @JvmStatic
    fun setClickable(view: View?, clickable: Boolean) {
        view?.isClickable = clickable
    }

    @JvmStatic
    fun updateClickable(view: View?, clickable: Boolean): Boolean {
        if (view == null || view.isClickable == clickable) return false
        view.isClickable = clickable
        return true
    }

    @JvmStatic
    fun setEnabled(view: View?, enabled: Boolean) {
        view?.isEnabled = enabled
    }

    @JvmStatic
    fun updateEnabled(view: View?, enabled: Boolean): Boolean {
        if (view == null || view.isEnabled == enabled) return false
        view.isEnabled = enabled
        return true
    }

    @JvmStatic
    fun setSelected(view: View?, selected: Boolean) {
        view?.isSelected = selected
    }

    @JvmStatic
    fun updateSelected(view: View?, selected: Boolean): Boolean {
        if (view == null || view.isSelected == selected) return false
        view.isSelected = selected
        return true
    }

    @JvmStatic
    fun updateAlpha(view: View?, alpha: Float): Boolean {
        // Uses exact float comparison, so 0.5f and 0.50001f count as different and get written.
        if (view == null || view.alpha == alpha) return false
        view.alpha = alpha
        return true
    }

    @JvmStatic
    fun updateScale(view: View?, scaleX: Float, scaleY: Float): Boolean {
        // Writes both scales when either one differs.
        if (view == null || (view.scaleX == scaleX && view.scaleY == scaleY)) return false
        view.scaleX = scaleX
        view.scaleY = scaleY
        return true
    }

    @JvmStatic
    fun animateAlpha(view: View?, alpha: Float) {
        view ?: return
        // Cancelling first stops any running animation on this view, so the new animation starts
        // from the current value instead of two animations competing.
        view.animate().cancel()
        view.animate().alpha(alpha).setDuration(ANIMATION_DURATION).start()
    }

    @JvmStatic
    fun animateRotation(view: View?, rotation: Float) {
        view ?: return
        view.animate().cancel()
        view.animate().rotation(rotation).setDuration(ANIMATION_DURATION).start()
    }

    @JvmStatic
    fun applyTextStyle(view: TextView?, styleRes: Int) {
        view?.let { TextViewCompat.setTextAppearance(it, styleRes) }
    }

    @JvmStatic
    fun setImage(view: ImageView?, drawable: Drawable?) {
        view?.setImageDrawable(drawable)
    }

    @JvmStatic
    fun updateImageDrawable(view: ImageView?, drawable: Drawable?): Boolean {
        // Compares identity, not content, so a new Drawable instance of the same image still
        // counts as a change.
        if (view == null || view.drawable === drawable) return false
        view.setImageDrawable(drawable)
        return true
    }

    @JvmStatic
    fun setImageResource(view: ImageView?, resId: Int) {
        view?.setImageResource(resId)
    }

    @JvmStatic
    fun setImageResId(view: ImageView?, resId: Int) {
        setImageResource(view, resId)
    }

    @JvmStatic
    fun setColorFilter(view: ImageView?, colorFilter: ColorFilter?) {
        view?.colorFilter = colorFilter
    }

    @JvmStatic
    fun loadUrl(imageView: ImageView, url: String) {
        // Coil's load starts an asynchronous request bound to the view, and a later load on the
        // same view replaces it.
        imageView.load(url)
    }

    @JvmStatic
    fun loadResId(imageView: ImageView, resId: Int) {
        imageView.load(resId)
    }

    @JvmStatic
    fun onClick(view: View?, action: () -> Unit) {
        // Replaces any earlier click listener on the view, since a view holds only one.
        view?.setOnClickListener { action() }
    }

    /**
     * The activity the view's context wraps; throws when the view is not attached to one.
     */
    @JvmStatic
    fun findActivity(view: View): Activity {
        var context = view.context
        // Unwraps ContextWrapper layers, such as a ContextThemeWrapper, until an Activity appears.
        // A context that is not a wrapper ends the loop and leads to the exception.
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        throw IllegalStateException("View $view is not attached to an activity")
    }
}
