/*
 * A single shared loading row that inflates a ShimmerFrameLayout with fourteen required child
 * views and passes the binding to PlaceholderHolder. The children are looked up one by one in a
 * fixed order as plain View objects. The first one missing stops the chain and throws an exception
 * that names that child. The row holds no data and defines no comparison overrides here.
 */
package app.ui.items

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.list.BindingItem
import app.list.BindingViewHolder
import app.timeline2.PlaceholderHolder
import app.ui.binding.ShimmerLoadingItemBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.shimmer.ShimmerFrameLayout

object ShimmerLoadingItem : BindingItem<ViewBinding>() {

  override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
    val rootView = inflater.inflate(2131558570, parent, false)
    // The cast runs before any child lookup. A layout whose root is not a ShimmerFrameLayout
    // therefore fails with ClassCastException rather than the missing-view exception.
    val root = rootView as ShimmerFrameLayout
    // `id` is reassigned just before each lookup, so at the throw it holds the id that came back
    // null. For example, if the first three children exist but the fourth does not, `id` holds the
    // fourth value assigned and the message names that view.
    var id = 2131362799
    // Children are kept as plain View with no cast, so any view type at these ids is accepted.
    val view1: View? = ViewBindings.findChildViewById(rootView, id)
    if (view1 != null) {
      id = 2131362800
      val view2: View? = ViewBindings.findChildViewById(rootView, id)
      if (view2 != null) {
        id = 2131362801
        val view3: View? = ViewBindings.findChildViewById(rootView, id)
        if (view3 != null) {
          id = 2131362802
          val view4: View? = ViewBindings.findChildViewById(rootView, id)
          if (view4 != null) {
            id = 2131362803
            val view5: View? = ViewBindings.findChildViewById(rootView, id)
            if (view5 != null) {
              id = 2131362804
              val view6: View? = ViewBindings.findChildViewById(rootView, id)
              if (view6 != null) {
                id = 2131362805
                val view7: View? = ViewBindings.findChildViewById(rootView, id)
                if (view7 != null) {
                  id = 2131362806
                  val view8: View? = ViewBindings.findChildViewById(rootView, id)
                  if (view8 != null) {
                    id = 2131362807
                    val view9: View? = ViewBindings.findChildViewById(rootView, id)
                    if (view9 != null) {
                      id = 2131362808
                      val view10: View? = ViewBindings.findChildViewById(rootView, id)
                      if (view10 != null) {
                        id = 2131362809
                        val view11: View? = ViewBindings.findChildViewById(rootView, id)
                        if (view11 != null) {
                          id = 2131362810
                          val view12: View? = ViewBindings.findChildViewById(rootView, id)
                          if (view12 != null) {
                            id = 2131362811
                            val view13: View? = ViewBindings.findChildViewById(rootView, id)
                            if (view13 != null) {
                              id = 2131362812
                              val view14: View? = ViewBindings.findChildViewById(rootView, id)
                              if (view14 != null) {
                                // Arguments follow the lookup order, view1 through view14, after
                                // the root.
                                return ShimmerLoadingItemBinding(
                                  root, view1, view2, view3, view4,
                                  view5, view6, view7, view8, view9, view10,
                                  view11, view12, view13, view14)
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after a failed lookup; getResourceName turns the integer id into its resource
    // name for the message.
    throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
  }

  override fun createViewHolder(binding: ViewBinding): BindingViewHolder<*, *> {
    // The cast assumes the binding came from inflateBinding above.
    return PlaceholderHolder(binding as ShimmerLoadingItemBinding)
  }
}
