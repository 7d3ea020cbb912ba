/*
 * Generic holder that accepts any ViewBinding for a FlexibleItem, with no overrides.
 */
package app.timeline2

import androidx.viewbinding.ViewBinding
import app.list.BindingViewHolder
import app.list.FlexibleItem

class PlaceholderHolder<VB : ViewBinding>(binding: VB) : BindingViewHolder<FlexibleItem, VB>(binding)
