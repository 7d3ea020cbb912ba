package app.error

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import navigation.ErrorViewState

/**
 * Reads ErrorPageFragment's arguments: the error view state is stored under
 * "ErrorPageFragment_errorViewState".
 */
object ErrorPageArgs {
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun readErrorViewState(bundle: Bundle): ErrorViewState? =
        bundle.getSerializable("ErrorPageFragment_errorViewState", ErrorViewState::class.java)
}
