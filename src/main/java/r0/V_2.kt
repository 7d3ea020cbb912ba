/*
 * Exposes a Float length, a Boolean check a that takes coordinates and a path, and a method b that
 * takes a path.
 */
package r0

interface V_2 {
    val length: Float
    fun a(x: Float, y: Float, path: androidx.compose.ui.graphics.Path): Boolean
    fun b(path: androidx.compose.ui.graphics.Path)
}
