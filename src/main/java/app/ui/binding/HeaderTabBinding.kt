package app.ui.binding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.work.app.uiCore.CustomRecyclerView

/**
 * Binding of layout header_tab, whose root is the list itself, so container and rvHeader are the
 * same view.
 */
class HeaderTabBinding(val container: CustomRecyclerView, val rvHeader: CustomRecyclerView) : ViewBinding {
    override fun getRoot(): View = container
}
