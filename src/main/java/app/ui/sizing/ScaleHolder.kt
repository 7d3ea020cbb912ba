package app.ui.sizing

/**
 * The scale that [scaleLocal] hands down the composition, e.g. 1f for the unscaled size.
 */
class ScaleHolder(val scale: Float)
