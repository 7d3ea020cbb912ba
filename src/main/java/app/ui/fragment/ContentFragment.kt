package app.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.di.fragmentScope
import app.ui.base.BaseBindingFragment
import app.ui.content.ContentViewModel
import app.work.internal.ContentBinding
import com.google.android.gms.internal.measurement.g0_2
import com.work.app.R

internal class ContentFragment : BaseBindingFragment<ContentBinding>() {
    /**
     * This lazy is not synchronized. It reads viewModelStore, so the first access must come after
     * the fragment is attached.
     */
    private val viewModelDelegate: Lazy<ContentViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        val store = viewModelStore
        val extras = defaultViewModelCreationExtras
        val scope = fragmentScope()
        g0_2.z(ContentViewModel::class, store, extras, scope, null)
    }
    override val viewModel: ContentViewModel by viewModelDelegate

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): ContentBinding {
        // It is not attached to the container here. The cast below throws if the layout root stops
        // being a LinearLayout.
        val rootView = inflater
            .inflate(
                R.layout.content,
                container,
                false
            ) ?: throw NullPointerException("rootView")
        return ContentBinding(rootView as LinearLayout)
    }
}
