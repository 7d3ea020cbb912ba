/*
 * Binds an error row. The view gets horizontal padding of one spacing size on both sides when the
 * item is retryable and none otherwise, then renders the item's error model if present. The
 * payload is kept as an ActionHandler, which ActionForwarder reads when forwarding actions.
 */
package app.factories

import androidx.viewbinding.ViewBinding
import app.diff.diffKey
import app.list.BindingViewHolder
import navigation.ActionHandler
import app.ui.binding.ErrorBinding
import app.ui.items.ErrorItem
import com.work.app.R
import org.koin.core.component.KoinComponent
import java.util.HashMap

class PaddedItemHolder(binding: ErrorBinding) :
        BindingViewHolder<ErrorItem, ErrorBinding>(binding), KoinComponent {

    var callback: ActionHandler? = null

    override fun bindWithPayloads(item: ErrorItem, payloads: Any?, diff: HashMap<Any?, Any?>) {
        val item = diff[diffKey(item)] as? ErrorItem ?: item
        // Any payload that is not an ActionHandler clears the callback, so forwarded actions are
        // then dropped.
        callback = payloads as? ActionHandler
        binding.errorView.run {
            if (item.retryable) {
                resources.getDimensionPixelSize(R.dimen.spacing_2x).let {
                    setPadding(it, 0, it, 0)
                }
            } else {
                setPadding(0, 0, 0, 0)
            }
        }
        // With a null error model the view is left as it was.
        item.errorModel?.let { binding.errorView.render(it) }
    }
}
