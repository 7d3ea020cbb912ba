/*
 * Fragment that inflates the content layout into a ContentBinding and hands a Koin-provided
 * ContentViewModel to its base class, which is created on first access.
 */
package app.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ui.base.BaseBindingFragment
import app.ui.base.BaseViewModel
import app.ui.content.ContentViewModel
import app.work.internal.ContentBinding
import com.work.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ContentFragment : BaseBindingFragment<ContentBinding>() {
    private val viewModelDelegate: Lazy<ContentViewModel> = viewModel()
    override fun getViewModel(): BaseViewModel = viewModelDelegate.value

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ContentBinding {
        // attachToRoot is false, leaving attachment to the fragment machinery; the layout root
        // must be a LinearLayout, otherwise the cast below throws.
        val rootView = inflater
            .inflate(
                R.layout.content,
                container,
                false
            ) ?: throw NullPointerException("rootView")
        return ContentBinding(rootView as LinearLayout)
    }
}
