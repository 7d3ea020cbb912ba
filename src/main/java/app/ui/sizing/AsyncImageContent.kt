/*
 * Renders an image request through Coil's AsyncImage with the singleton loader, using the
 * model-equality delegate taken from sizeLocal.
 */
package app.ui.sizing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.compose.LocalAsyncImageModelEqualityDelegate

@Composable
fun AsyncImageContent(
	request: ImageRequest,
	modifier: Modifier,
	contentScale: ContentScale = ContentScale.Fit,
) {
	val imageLoader = SingletonImageLoader.get(LocalContext.current)

	// The delegate decides whether a new request equals the previous one, and so whether
	// AsyncImage starts a new load.
	CompositionLocalProvider(LocalAsyncImageModelEqualityDelegate provides sizeLocal.current) {
		// No content description or state callback, centered, full alpha, no color filter, low
		// filter quality, clipped to bounds.
		AsyncImage(
			request,
			null,
			imageLoader,
			modifier,
			AsyncImagePainter.DefaultTransform,
			null,
			Alignment.Center,
			contentScale,
			1f,
			null,
			FilterQuality.Low,
			true,
		)
	}
}
