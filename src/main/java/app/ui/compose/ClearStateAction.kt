/*
 * Zero-argument action whose work depends on kind. Kind 0 sets a nullable String MutableState to
 * null and returns Unit. Any other kind reads a TimeFilterSource from the TimeFilterDialog's
 * arguments and returns it wrapped as Koin parameters.
 */
package app.ui.compose

import android.os.Build
import androidx.compose.runtime.MutableState
import app.ui.actions2.TimeFilterDialog
import app.ui.actions2.TimeFilterSource as UseRepository
import org.koin.core.parameter.parametersOf

class ClearStateAction(kind: Int, target: Any?) : () -> Any? {

    private val kind: Int = kind

    private val target: Any? = target

    override fun invoke(): Any? =

    when (kind) {
        0 -> {
            (target as MutableState<String?>).value = null
            Unit
        }
        else -> {
            val fragment = target as TimeFilterDialog
            // API 33 and up uses the typed getSerializable, and older versions cast the result. A
            // missing argument throws on either path.
            val os = arrayOf(
                if (Build.VERSION.SDK_INT >= 33) {
                    fragment.requireArguments()
                        .getSerializable("TimeFilterDialog_useRepository", UseRepository::class.java)!!
                } else {
                    fragment.requireArguments().getSerializable("TimeFilterDialog_useRepository") as UseRepository
                }
            )
            parametersOf(*os)
        }
    }
}
