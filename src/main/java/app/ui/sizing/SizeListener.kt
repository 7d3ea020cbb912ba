package app.ui.sizing

import coil3.size.SizeResolver

/**
 * An interface that combines a [SizeResolver] and a single callback method.
 */
internal interface SizeListener : SizeResolver {
	/**
	 * Takes no arguments, so implementers learn only that a change happened.
	 */
	fun onSizeChanged()
}
