/*
 * Supplies one shared list item that inflates a fixed layout, checks that four required child
 * views are present, and wraps the root and one text view in a TitleLabelBinding. createViewHolder
 * expects exactly that binding. It builds a ListenerBinder holder from it and attaches a click
 * action to the title label, so inflateBinding must have produced the binding first.
 */
package app.ui.items

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.factories.ActionFunction1
import app.factories.ListenerBinder
import app.list.BindingItem
import app.list.BindingViewHolder
import app.ui.binding.TitleLabelBinding
import app.ui.common2.setOnClickAction
import com.airbnb.lottie.LottieAnimationView

/**
 * As an object, one instance serves every position where it appears, so it holds no per-row state.
 */
object EmptyStateDelegate : BindingItem<ViewBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val view: View = inflater.inflate(2131558550, parent, false)
        // Id of the child view being looked up; reported when it is missing
        var missingId = 2131362305
        // The do-while(false) runs once and works as a breakable block: a failed lookup jumps out
        // with missingId still naming the absent view, and the code after the loop reports it.
        missing@ do {
            // Views checked only here must exist but are not kept; a view of another type fails
            // the cast with ClassCastException rather than the missing-view error.
            if ((ViewBindings.findChildViewById(view, missingId) as LottieAnimationView?) == null) break@missing
            missingId = 2131362365
            if ((ViewBindings.findChildViewById(view, missingId) as AppCompatTextView?) == null) break@missing
            missingId = 2131362504
            val textView = ViewBindings.findChildViewById(view, missingId) as AppCompatTextView? ?: break@missing
            // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
            val layout = view as ConstraintLayout
            missingId = 2131362752
            if ((ViewBindings.findChildViewById(view, missingId) as AppCompatTextView?) == null) break@missing
            return TitleLabelBinding(layout, textView)
        } while (false)
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createViewHolder(binding: ViewBinding): BindingViewHolder<*, *> {
        // The holder is created before the click action because that action is built around it.
        val bindingMatch = ListenerBinder(binding as TitleLabelBinding)
        val clickListener = ActionFunction1(0, bindingMatch)
        binding.titleLabel.setOnClickAction(clickListener)
        return bindingMatch
    }

}
