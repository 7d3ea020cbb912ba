/*
 * Provides the single shared blank row. inflateBinding checks that the inflated layout holds an
 * image view and a text view, then wraps only the ConstraintLayout root in BlankRowBinding.
 * createViewHolder hands that binding to BlankRowHolder.
 */
package app.timeline.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import binder.ViewFinder
import app.ui.binding.BlankRowBinding
import app.timeline2.BlankRowHolder
import app.list.BindingItem
import app.list.BindingViewHolder

object TimelineEmptyItem : BindingItem<BlankRowBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): BlankRowBinding {
        val view = inflater.inflate(2131558581, parent, false)
        // id tracks the view being looked up so a missing one can be reported
        var id = 2131362243
        // Both children must exist even though the binding receives only the root. A missing child
        // throws with its resource name, using id tracked as in the item rows.
        if (ViewFinder.findChildViewById<AppCompatImageView>(2131362243, view) != null) {
            id = 2131362365
            if (ViewFinder.findChildViewById<AppCompatTextView>(2131362365, view) != null) {
                val layout = view as ConstraintLayout
                return BlankRowBinding(layout)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createViewHolder(binding: BlankRowBinding): BindingViewHolder<*, BlankRowBinding> {
        return BlankRowHolder(binding)
    }
}
