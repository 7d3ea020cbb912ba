package app.ui.sizing

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import imagestate.ImageState

@Composable
fun AsyncImageContent(
	request: ImageRequest,
	modifier: Modifier,
	contentScale: ContentScale = ContentScale.Fit,
) {
	// Always uses the singleton loader for this context, not a caller-supplied one.
	val imageLoader = SingletonImageLoader.get(LocalContext.current)

	// The nearest sizeLocal provider, or SizeHolder.Default, supplies the size holder.
	AsyncImageWithState(
		ImageState(imageLoader, sizeLocal.current, request),
		modifier,
		ImageDefaults.transform,
		null,
		Alignment.Center,
		contentScale,
		1f,
		null,
		FilterQuality.Low,
		true,
	)
}
