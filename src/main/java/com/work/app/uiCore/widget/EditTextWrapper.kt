package com.work.app.uiCore.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text field with a clear button and an error icon over its end, and an error message below it.
 * The message and the icon start hidden; FieldBinder shows them with a field's error.
 */
class EditTextWrapper(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    val internalEditText: AppCompatEditText = AppCompatEditText(context)
    val clearButtonImageView: AppCompatImageView = AppCompatImageView(context)
    val image: AppCompatImageView = AppCompatImageView(context)
    val messageView: AppCompatTextView = AppCompatTextView(context)

    /**
     * The text in the field; null while the field has none.
     */
    val text: String?
        get() = internalEditText.text?.toString()

    /**
     * The error the message view shows; null when it shows none.
     */
    val error: String?
        get() = messageView.text?.toString()?.takeUnless { it.isEmpty() }

    init {
        orientation = VERTICAL
        val row = FrameLayout(context)
        row.addView(internalEditText, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        clearButtonImageView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        clearButtonImageView.visibility = View.GONE
        row.addView(clearButtonImageView, FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
        image.setImageResource(android.R.drawable.stat_notify_error)
        image.visibility = View.GONE
        row.addView(image, FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        messageView.visibility = View.GONE
        addView(messageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setText(text: String) {
        internalEditText.setText(text)
    }
}
