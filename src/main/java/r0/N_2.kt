package r0

import androidx.compose.ui.graphics.Color

object N_2 {
    @JvmField
    val a: Long

    init {
        val h = Color.Companion
        // a is copied from Color.Black once, when N_2 is first initialized.
        a = Color.Black.value.toLong()
    }
}
