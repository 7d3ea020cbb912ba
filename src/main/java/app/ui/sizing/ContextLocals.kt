/*
 * Composition local carrying Coil's model-equality delegate, defaulting to Coil's own Default.
 */
package app.ui.sizing

import androidx.compose.runtime.staticCompositionLocalOf
import coil3.compose.AsyncImageModelEqualityDelegate as SizeHolder

val sizeLocal = staticCompositionLocalOf<SizeHolder> { SizeHolder.Default }
