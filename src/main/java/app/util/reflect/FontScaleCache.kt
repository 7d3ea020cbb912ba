package app.util.reflect

/**
 * The font scale MainActivity last saw in its configuration; null until the first activity starts.
 */
object FontScaleCache {
    var lastFontScale: Float? = null
}
