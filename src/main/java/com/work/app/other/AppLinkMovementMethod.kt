/*
 * Sends taps on URL spans in a TextView to the activity's deep-link handler and falls back to the
 * standard link behavior when the handler declines. Only ACTION_UP is intercepted. Other events, a
 * missing view or buffer, or an activity that is not a DeepLinkProvider all go straight to the
 * superclass.
 */
package com.work.app.other

import android.app.Activity
import android.net.Uri
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView
import app.ui.base.DeepLinkProvider
import app.ui.common2.parseUri

class AppLinkMovementMethod(
    private val activity: Activity,
) : LinkMovementMethod() {
    private val extras: Map<String, Any> = emptyMap()

    override fun onTouchEvent(
        view: TextView?,
        buffer: Spannable?,
        event: MotionEvent?,
    ): Boolean {
        if (buffer == null) return super.onTouchEvent(view, buffer, event)
        if (view == null) return super.onTouchEvent(view, buffer, event)

        val handler = (activity as? DeepLinkProvider)?.getDeepLinkHandler()
            ?: return super.onTouchEvent(view, buffer, event)

        return if (event?.action == MotionEvent.ACTION_UP) {
            // Converts the touch point to layout coordinates by subtracting padding and adding
            // scroll, e.g. a tap at x=50 with left padding 16 and scrollX 0 gives x=34.
            var x = event.x.toInt()
            var y = event.y.toInt()

            x -= view.totalPaddingLeft
            y -= view.totalPaddingTop

            x += view.scrollX
            y += view.scrollY

            val layout = view.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            val spans = buffer.getSpans(off, off, URLSpan::class.java)
            var spanUri: Uri? = null
            spans.getOrNull(0)
                ?.let { it.url?.parseUri() }
                ?.let { spanUri = it }

            // The uri is null when no URLSpan sits at the offset, and the event is consumed only
            // if the handler returns true.
            val handled = handler.parse(extras, spanUri)
            if (handled) {
                true
            } else {
                super.onTouchEvent(view, buffer, event)
            }
        } else {
            super.onTouchEvent(view, buffer, event)
        }
    }
}
