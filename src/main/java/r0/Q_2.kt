/*
 * Models an outline as an arbitrary Path, a plain Rect or a RoundRect, and each case reports its
 * bounding Rect through a(). S_2 switches on these cases to choose a draw call. The rect and
 * round-rect cases compare and hash by their geometry, while the path case keeps identity
 * equality.
 */
package r0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.Path

sealed class Q_2 {
    abstract fun a(): Rect

    class a_2(@JvmField val a: Path) : Q_2() {
        override fun a(): Rect {
            // The bounds come from the path's current contents on every call.
            return a.getBounds()
        }
    }

    class b_2(@JvmField val a: Rect) : Q_2() {
        override fun a(): Rect {
            return a
        }

        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is b_2 -> false
                a != other.a -> false
                else -> true
            }
        }

        override fun hashCode(): Int {
            return a.hashCode()
        }
    }

    class c_2(@JvmField val a: RoundRect) : Q_2() {
        @JvmField
        val b: Path? = when {
            // A simple round rect gets no path, and S_2 then draws it directly.
            a.isSimple -> null
            else -> Path().also { path -> path.addRoundRect(a) }
        }

        override fun a(): Rect {
            // A new Rect is built from the first four fields of a on every call.
            return Rect(a.left, a.top, a.right, a.bottom)
        }

        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is c_2 -> false
                a != other.a -> false
                else -> true
            }
        }

        override fun hashCode(): Int {
            return a.hashCode()
        }
    }
}
