/*
 * List item that shows an ErrorView for an optional error state. Its view holder sets an action
 * listener on the error view, built around that same holder, and the retryable flag is used only
 * in item comparison here.
 */
package app.ui.items

import android.view.LayoutInflater
import android.view.ViewGroup
import app.factories.ActionForwarder
import app.factories.PaddedItemHolder
import app.list.BindingItem
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.ui.binding.ErrorBinding
import com.work.app.uiCore.widget.errorView.ErrorView
import navigation.ErrorViewState

class ErrorItem(
    val errorModel: ErrorViewState?,
    val retryable: Boolean = true
) : BindingItem<ErrorBinding>() {

    /**
     * Two ErrorItems match only when their error states and retryable flags are equal, e.g. two
     * items with null states and retryable true match.
     */
    override fun isItemTheSame(other: FlexibleItem) =
        if (other is ErrorItem) {
            other.errorModel == errorModel && other.retryable == retryable
        } else {
            false
        }

    /**
     * Any two ErrorItems count as equal in content, whatever their state or flag.
     */
    override fun isContentTheSame(other: FlexibleItem) =
        other is ErrorItem

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): ErrorBinding {
        val view = inflater.inflate(2131558513, parent, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val errorView = view as ErrorView
        return ErrorBinding(errorView, errorView)
    }

    override fun createViewHolder(binding: ErrorBinding): BindingViewHolder<ErrorItem, ErrorBinding> {
        val paddedHolder = PaddedItemHolder(binding)

        // The listener is built around this holder and set once, when the holder is created.
        val clickHandler = ActionForwarder(paddedHolder)
        binding.errorView.setActionListener(clickHandler)

        return paddedHolder
    }
}
