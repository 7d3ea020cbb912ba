package app.ui.common2

import android.view.View
import android.widget.TextView

/**
 * Java-friendly forms of the view extensions below.
 */
object ViewExt {

    @JvmStatic
    fun setOnClickAction(view: View?, action: (View) -> Unit) {
        view?.setOnClickListener { clicked -> action(clicked) }
    }

    /**
     * The same for the Java click function objects, whose result is dropped.
     */
    @JvmStatic
    @JvmName("setOnClickFunction")
    fun setOnClickAction(view: View?, action: Function1<View, *>) {
        view?.setOnClickListener { clicked -> action(clicked) }
    }

    @JvmStatic
    fun applyVisibility(visibility: Int, view: View?) {
        if (view != null && view.visibility != visibility) {
            view.visibility = visibility
        }
    }

    @JvmStatic
    fun setVisibleOrGone(view: View?, visible: Boolean) {
        applyVisibility(if (visible) View.VISIBLE else View.GONE, view)
    }

    /**
     * Writes the text only when it differs, so an equal text keeps the cursor and spans.
     */
    @JvmStatic
    fun updateText(view: TextView?, text: CharSequence?) {
        if (view != null && view.text?.toString() != text?.toString()) {
            view.text = text
        }
    }

    @JvmStatic
    fun disableOverScroll(view: View?) {
        view?.overScrollMode = View.OVER_SCROLL_NEVER
    }
}

fun View.setOnClickAction(action: (View) -> Unit) = ViewExt.setOnClickAction(this, action)

@JvmName("setOnClickFunction")
fun View.setOnClickAction(action: Function1<View, *>) = ViewExt.setOnClickAction(this, action)

fun View.setVisible(visible: Boolean) = ViewExt.setVisibleOrGone(this, visible)

fun View.disableOverScroll() = ViewExt.disableOverScroll(this)

fun TextView.applyText(text: CharSequence?) = ViewExt.updateText(this, text)
