/*
 * Composition local for an optional ScaleHolder, null when nothing provides one.
 */
package app.ui.sizing

import androidx.compose.runtime.staticCompositionLocalOf

internal val scaleLocal = staticCompositionLocalOf<ScaleHolder?> { null }
