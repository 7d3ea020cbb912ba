/*
 * Declares b, which returns a Compose GraphicsLayer, and a, which accepts one.
 */
package r0

interface L_2 {
    fun b(): androidx.compose.ui.graphics.layer.GraphicsLayer
    fun a(paint: androidx.compose.ui.graphics.layer.GraphicsLayer)
}
