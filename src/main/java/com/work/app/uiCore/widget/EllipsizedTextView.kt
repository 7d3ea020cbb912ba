/*
 * Replaces the view's own end truncation with a custom trailing marker: after a layout change or a
 * text change, when the text fills maxLines, ellipsizeLastLine shortens the last visible line to
 * leave room for a colored marker span and reassigns the text. The marker string and its color are
 * fixed once in init from styled attributes, and the span is built once and reused on every pass.
 * When an ellipsisListener is attached, the enabled flag is switched through ViewBinder: true when
 * the text was shortened, false when it fits.
 */
package com.work.app.uiCore.widget

import android.content.Context
import android.text.Layout
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.nav.actions.Styleables
import app.ui.common2.ViewBinder
import listeners.EllipsisListener

/**
 * Custom TextView that ellipsizes its text on the last line and appends a custom ellipsis text.
 */
class EllipsizedTextView(
        context: Context,
        attrs: AttributeSet?
) : AppCompatTextView(context, attrs, 0) {
    /**
     * Starts as the single ellipsis character. When attributes are present it becomes a space, an
     * ellipsis and then the styled string, or a second ellipsis if that attribute is absent.
     */
    private var ellipsisText: String =
            defaultEllipsis.toString() // May be overridden by the ellipsis text attribute
    private val textBuilder = SpannableStringBuilder()
    private val ellipsisSpan: SpannableString
    private var ellipsisColor: Int = defaultEllipsisColor
    var ellipsisListener: EllipsisListener? = null


    private val defaultEllipsis: Char
        get() = '\u2026'

    /**
     * Read on each access, so it gives whatever default text color the superclass constructor has
     * set by the time init runs.
     */
    private val defaultEllipsisColor: Int
        get() = textColors.defaultColor

    init {
        // Any mode other than END, including no ellipsize at all, makes construction throw.
        // ellipsizeLastLine relies on the layout's ellipsis count for the last line to detect
        // overflow.
        if (ellipsize !== TextUtils.TruncateAt.END) {
            throw IllegalStateException("Only end ellipsize is handled.")
        }
        if (attrs != null) {
            val ta =
                    context.theme.obtainStyledAttributes(attrs, Styleables.EllipsizedTextView, 0, 0)
            ellipsisText = (" " + defaultEllipsis) +
                    (ta.getString(0)
                            ?: defaultEllipsis.toString())
            ellipsisColor = ta.getColor(
                    1,
                    defaultEllipsisColor
            )
            ta.recycle()
        }
        ellipsisSpan = SpannableString(ellipsisText)
        ellipsisSpan.setSpan(
                ForegroundColorSpan(ellipsisColor),
                0,
                ellipsisText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Ellipsize last line so that it fits with ellipsisText
     * @param layout
     */
    fun ellipsizeLastLine(layout: Layout) {
        // Assumes the layout has at least maxLines lines. Both callers check lineCount against
        // maxLines before calling.
        val lastLineNo = maxLines - 1
        val lineEllipsisCount = layout.getEllipsisCount(lastLineNo)

        val originalText = text

        // The last line is not truncated. With a listener attached, the view is disabled unless
        // the text already contains the marker, which is the case right after this method has
        // written the shortened text.
        if (lineEllipsisCount <= 0) {
            if (!originalText.contains(ellipsisText) && ellipsisListener != null) {
                ViewBinder.updateEnabled(this, false)
            }
        } else {
            val startOfLastLine = layout.getLineStart(lastLineNo)
            val endOfLastLine = layout.getLineEnd(lastLineNo)
            val allTextLeadingUpLastLine = originalText.subSequence(0, startOfLastLine)

            // Width left for the last line after reserving the measured marker width. For example,
            // 400 px measured, 16 px compound padding on each side and a 40 px marker leave 328
            // px.
            val viewWidth =
                    measuredWidth - compoundPaddingLeft - compoundPaddingRight - paint.measureText(
                            ellipsisText
                    )
            val actualText = TextUtils.ellipsize(
                    originalText.subSequence(startOfLastLine, endOfLastLine),
                    paint,
                    viewWidth.toFloat(),
                    ellipsize
            )
            // Drop the last character of the ellipsized line to make room for the ellipsis text.
            val lastLength = actualText.length - 1
            // Clamps to zero, so an empty ellipsized line yields an empty substring instead of a
            // negative end index.
            val actualEnd = if (lastLength < 0) 0 else lastLength
            val truncatedLastLine = actualText.subSequence(
                    0, actualEnd
            )

            // The builder is shared between calls, so it is cleared before the earlier lines, the
            // shortened line and the colored span are appended.
            textBuilder.clear()
            val newText =
                    textBuilder.append(allTextLeadingUpLastLine).append(truncatedLastLine)
                            .append(ellipsisSpan)
            if (ellipsisListener != null) {
                ViewBinder.updateEnabled(this, true)
            }
            // Assigning text fires onTextChanged, which runs this method again on the shortened
            // text.
            text = newText
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val layout = layout ?: return
        // Re-ellipsizes only when the bounds changed and the text reaches maxLines.
        if (changed && layout.lineCount >= maxLines) {
            ellipsizeLastLine(layout)
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        val layout = layout ?: return

        // Text that fits within maxLines disables the view when a listener is attached. Otherwise
        // the last line is shortened.
        if (layout.lineCount < maxLines) {
            if (ellipsisListener != null) {
                ViewBinder.updateEnabled(this, false)
            }
        } else {
            ellipsizeLastLine(layout)
        }
    }
}
