/*
 * Wraps an ErrorViewState as a list item. The item creates a new ErrorPageFragment that gets the
 * state as a serializable argument, and its item id comes from the state's hash.
 */
package app.error2

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.error.ErrorPageFragment
import app.list.FragmentItem
import navigation.ErrorViewState

class ErrorPageScreen(
    val errorViewState: ErrorViewState
) : FragmentItem(){

    override fun createFragment(): Fragment {
        val fragment = ErrorPageFragment()
        fragment.arguments = Bundle().apply {
            putSerializable("ErrorPageFragment_errorViewState", errorViewState)
        }
        return fragment
    }

    override val itemId: Long = errorViewState.hashCode().toLong()

}
