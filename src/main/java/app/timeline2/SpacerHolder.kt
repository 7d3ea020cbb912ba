/*
 * Pairs HeaderItemBinding with TimelineHeaderItem and overrides nothing, so binding is left to
 * BindingViewHolder.
 */
package app.timeline2

import androidx.viewbinding.ViewBinding
import app.list.BindingViewHolder
import app.timeline.holder.TimelineHeaderItem
import app.ui.binding.HeaderItemBinding

class SpacerHolder(binding: HeaderItemBinding) : BindingViewHolder<TimelineHeaderItem, HeaderItemBinding>(binding)
