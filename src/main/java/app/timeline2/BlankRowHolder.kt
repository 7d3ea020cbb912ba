/*
 * Holds a blank-row binding for a TimelineEmptyItem and adds no logic beyond BindingViewHolder.
 */
package app.timeline2

import androidx.viewbinding.ViewBinding
import app.list.BindingViewHolder
import app.timeline.holder.TimelineEmptyItem
import app.ui.binding.BlankRowBinding

class BlankRowHolder(binding: BlankRowBinding) : BindingViewHolder<TimelineEmptyItem, BlankRowBinding>(binding)
