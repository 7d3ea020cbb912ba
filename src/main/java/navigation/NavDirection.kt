package navigation

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * A navigation action whose arguments are built by [toBundle] each time they are read.
 */
interface NavDirection : NavDirections {

    fun toBundle(): Bundle

    override val arguments: Bundle
        get() = toBundle()
}
