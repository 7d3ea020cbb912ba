package app.nav.actions

import com.work.app.R

/**
 * Attribute arrays of the custom views, read by index in the order of their declare-styleable.
 */
object Styleables {

    @JvmField
    val EllipsizedTextView: IntArray = R.styleable.EllipsizedTextView

    @JvmField
    val LoadingButton: IntArray = R.styleable.LoadingButton
}
