/*
 * Pairs EmptyRowBinding with TimelineProgressItem and overrides nothing, so all behaviour comes
 * from BindingViewHolder.
 */
package app.timeline2

import androidx.viewbinding.ViewBinding
import app.list.BindingViewHolder
import app.timeline.holder.TimelineProgressItem
import app.ui.binding.EmptyRowBinding

class EmptyRowHolder(binding: EmptyRowBinding) : BindingViewHolder<TimelineProgressItem, EmptyRowBinding>(binding)
