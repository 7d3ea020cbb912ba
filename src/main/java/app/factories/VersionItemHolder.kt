/*
 * Shows the constructor's version string inside a formatted resource string and ignores the bound
 * item. For highlighted holders it also applies a background drawable, skipping the call once that
 * drawable is recorded as set.
 */
package app.factories

import app.list.BindingViewHolder
import app.ui.binding.VersionBinding
import app.ui.items.VersionItem
import com.work.app.R
import java.util.HashMap

class VersionItemHolder(
        binding: VersionBinding,
        val version: String,
        val highlighted: Boolean
) : BindingViewHolder<VersionItem, VersionBinding>(binding) {

    override fun bindWithPayloads(item: VersionItem, payloads: Any?, diff: HashMap<Any?, Any?>) {
        binding.versionText.run {
            // The version fills the format's single argument, so every bind of this holder shows
            // the same text.
            text = String.format(context.getString(R.string.version_number_with_arg), version)

            // Non-highlighted holders never touch the background or the tag.
            if (highlighted) {
                // The tag remembers the applied background so it is set only once.
                if (getTag(R.id.resource_tag_id) != R.drawable.ic_version_white) {
                    setTag(R.id.resource_tag_id, R.drawable.ic_version_white)

                    setBackgroundResource(R.drawable.ic_version_white)
                }
            }
        }
    }

}
