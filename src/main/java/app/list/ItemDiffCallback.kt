/*
 * DiffUtil callback that leaves identity and content checks to the old item and always returns a
 * map payload.
 */
package app.list

import androidx.recyclerview.widget.DiffUtil
import app.diff.DiffKeys

class ItemDiffCallback : DiffUtil.ItemCallback<FlexibleItem>() {

    override fun areItemsTheSame(old: FlexibleItem, new: FlexibleItem): Boolean {
        return old.viewType == new.viewType && old.isItemTheSame(new)
    }

    override fun areContentsTheSame(old: FlexibleItem, new: FlexibleItem): Boolean {
        // The same instance short-circuits; otherwise the default treats any two items of one
        // class as unchanged.
        return old === new || old.viewType == new.viewType && old.isContentTheSame(new)
    }

    override fun getChangePayload(old: FlexibleItem, new: FlexibleItem): Any {
        val payload = HashMap<Any?, Any?>()
        payload[DiffKeys.payloadKey(old)] = new
        // The item's own entries go in last, so they replace the new-item entry when keys collide.
        val itemPayload = old.getChangePayload(new)
        if (itemPayload != null) {
            payload.putAll(itemPayload)
        }
        return payload
    }
}
