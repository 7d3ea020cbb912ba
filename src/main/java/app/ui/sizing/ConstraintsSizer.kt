package app.ui.sizing

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import coil3.size.Dimension
import coil3.size.Size
import coil3.size.SizeResolver
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

/**
 * A [SizeResolver] that is also a [LayoutModifier] and fetches the incoming constraints during measurement.
 * This uses the incoming constraints rather than the size of the composable.
 */
internal class ConstraintsSizer : SizeResolver, LayoutModifier {

	/**
	 * replay = 1 with DROP_OLDEST keeps only the latest constraints, so tryEmit never fails and a
	 * later size() call still sees the last measurement.
	 */
	private val sizeFlow = MutableSharedFlow<Constraints>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

	override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
		// Emitted before the child is measured, so size() follows the incoming constraints rather
		// than the child's resulting size.
		sizeFlow.tryEmit(constraints)
		val placeable = measurable.measure(constraints)
		return layout(placeable.width, placeable.height) {
			placeable.placeRelative(0, 0)
		}
	}

	override suspend fun size(): Size {
		// Wait for the first non-zero incoming constraints of the composable.
		val constraints = sizeFlow.first { !it.isZero }

		// An unbounded maximum has no pixel size, so it becomes Dimension.Undefined.
		val width = if (constraints.maxWidth != Constraints.Infinity) {
			Dimension.Pixels(constraints.maxWidth)
		} else {
			Dimension.Undefined
		}
		val height = if (constraints.maxHeight != Constraints.Infinity) {
			Dimension.Pixels(constraints.maxHeight)
		} else {
			Dimension.Undefined
		}

		return Size(width, height)
	}
}
