/*
 * Provides a single shared row with no data that shows an image; a click on the image opens the
 * filters sheet through FilterListHolder.
 */
package app.main3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import app.ui.binding.MainImageBinding
import app.home.items.FilterListHolder
import app.list.BindingItem
import app.list.BindingViewHolder
import app.ui.common2.setOnClickAction

/**
 * As an object, every use of this row is the same instance.
 */
object MainImageItem : BindingItem<MainImageBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): MainImageBinding {
        val view = inflater.inflate(2131558537, parent, false) ?: throw NullPointerException("rootView")
        val image = view as AppCompatImageView
        return MainImageBinding(image, image)
    }

    override fun createViewHolder(binding: MainImageBinding): BindingViewHolder<*, MainImageBinding> {
        return FilterListHolder(binding).apply {
            // The listener is set inside apply on the new FilterListHolder and passes the click
            // argument to openFiltersSheet.
            binding.image.setOnClickAction {
                openFiltersSheet(it)
            }
        }
    }
}
