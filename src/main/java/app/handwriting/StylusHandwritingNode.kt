/*
 * Turns a stylus or eraser press that moves past the handwriting slop before the long-press
 * timeout into one handwriting callback, then swallows the rest of that pointer's gesture. A
 * suspending pointer-input delegate runs the gesture loop and receives every event and
 * cancellation forwarded from this node. A focus flag, together with where the press landed, picks
 * the pass in which movement is watched.
 */
package app.handwriting

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize

class StylusHandwritingNode(private val handwritingCallback: () -> Unit) : DelegatingNode(), PointerInputModifierNode, FocusEventModifierNode {
    /**
     * Set from focus events; while true, movement is watched in the Initial pass even for presses
     * outside the node's size.
     */
    private var stylusActive = false

    private val delegate = delegate(SuspendingPointerInputModifierNode {
        awaitEachGesture {
            val down = awaitFirstDown(requireUnconsumed = true, pass = PointerEventPass.Initial)
            // Finger and mouse presses leave the gesture untouched for other handlers.
            if (down.type != PointerType.Stylus && down.type != PointerType.Eraser) return@awaitEachGesture

            val initialPosition = down.position
            val additionalEvent = initialPosition.x >= 0.0f &&
                    initialPosition.x < size.width &&
                    initialPosition.y >= 0.0f &&
                    initialPosition.y < size.height
            // An unfocused node whose press landed outside its size watches in the Main pass, so
            // descendants see events first.
            val initialPass = if (!stylusActive && !additionalEvent) PointerEventPass.Main else PointerEventPass.Initial

            // Wait for the pointer to leave the slop before the long-press timeout runs out
            var change: PointerInputChange?
            while (true) {
                change = awaitPointerEvent(initialPass).changes.firstOrNull { consumable ->
                    !consumable.isConsumed && consumable.id == down.id && consumable.pressed
                }
                // Null means the pointer was lifted or another handler consumed it, so handwriting
                // never starts.
                if (change == null) break
                if (change.uptimeMillis - down.uptimeMillis < viewConfiguration.longPressTimeoutMillis) {
                    val distance = (change.position - down.position).getDistance()
                    if (!(distance > viewConfiguration.handwritingSlop)) {
                        continue
                    }
                } else {
                    // Reaching the long-press timeout without leaving the slop abandons the
                    // gesture.
                    change = null
                }
                break
            }
            if (change == null) return@awaitEachGesture

            handwritingCallback.invoke()
            change.consume()

            // Every further event of this pointer is consumed until it lifts or is consumed
            // elsewhere.
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Initial).changes.firstOrNull {
                    !it.isConsumed && it.id == down.id && it.pressed
                } ?: return@awaitEachGesture
                event.consume()
            }
        }
    })

    override fun onPointerEvent(event: PointerEvent, pass: PointerEventPass, bounds: IntSize): Unit =
        delegate.onPointerEvent(event, pass, bounds)

    /**
     * A density or view-configuration change cancels the running gesture, because the slop and
     * timeout values come from that configuration.
     */
    override fun onDensityChange(): Unit = onCancelPointerInput()

    override fun onFocusEvent(bounds: FocusState) {
        stylusActive = bounds.isFocused
    }

    override fun sharePointerInputWithSiblings(): Boolean = false

    override fun interceptOutOfBoundsChildEvents(): Boolean = false

    override fun onViewConfigurationChange(): Unit = onCancelPointerInput()

    override fun onCancelPointerInput(): Unit = delegate.onCancelPointerInput()
}
