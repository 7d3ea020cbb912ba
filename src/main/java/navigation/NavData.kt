package navigation

import android.os.Bundle
import java.io.Serializable

/**
 * What a NavCmd run on a fragment hands back when the fragment itself must build the screen;
 * executeOnFragment passes it to the fragment's factory.
 */
sealed class NavData {

    /**
     * One fragment to create, with cargs as its arguments.
     */
    data class CreateOneArgs(val cargs: FragmentArgs) : NavData()
}

/**
 * Arguments of a fragment created from [NavData]; asBundle gives the fragment's arguments.
 */
interface FragmentArgs : Serializable {
    fun asBundle(): Bundle
}

/**
 * Builds the fragment for a [NavData]. A fun interface, so a plain `{ refresh() }` callback still
 * picks the executeOnFragment that takes onDefault.
 */
fun interface NavFragmentFactory {
    fun create(data: NavData): androidx.fragment.app.Fragment?
}
