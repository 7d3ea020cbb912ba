/*
 * Represents a header row with an id, an optional Link and two text wrappers. It is inflated as a
 * MainHeaderView and bound by HeaderHolder, which receives header clicks. Outside code builds it
 * from a MainTitleUI through the secondary constructor.
 */
package app.main3

import android.view.LayoutInflater
import android.view.ViewGroup
import com.work.adminapi.model.media.Link
import com.work.app.model.MainTitleUI
import com.work.app.model.textWrapper.EmptyTextWrapper
import com.work.app.model.textWrapper.TextWrapper
import com.work.app.uiCore.widget.MainHeaderView
import app.ui.binding.MainHeaderBinding
import app.home.items.HeaderHolder
import app.list.BindingItem
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.ui.common2.setOnClickAction

/**
 * The primary constructor is private, so other code creates items through the secondary
 * constructor below.
 */
data class MainHeaderItem private constructor(
    val id: String,
    val link: Link?,
    val titleTW: TextWrapper,
    val infoTW: TextWrapper
) : BindingItem<MainHeaderBinding>() {

    /**
     * Takes the link and text wrapper from the MainTitleUI and always sets infoTW to
     * EmptyTextWrapper.
     */
    constructor(id: String, ui: MainTitleUI) : this(id, ui.link, ui.textWrapper, EmptyTextWrapper)

    /**
     * It is the same item only when all four properties are equal. For example, the same id with a
     * different link is a different item.
     */
    override fun isItemTheSame(other: FlexibleItem): Boolean {
        return if (other is MainHeaderItem) {
            other == this
        } else {
            false
        }
    }

    /**
     * Content compares the id alone, so a changed title with the same id still reports equal
     * content.
     */
    override fun isContentTheSame(other: FlexibleItem): Boolean =
        if (other is MainHeaderItem) {
            other.id == this.id
        } else {
            false
        }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): MainHeaderBinding {
        val view = inflater.inflate(2131558540, parent, false) ?: throw NullPointerException("rootView")
        val header = view as MainHeaderView
        return MainHeaderBinding(header, header)
    }

    override fun createViewHolder(binding: MainHeaderBinding): BindingViewHolder<*, MainHeaderBinding> {
        return HeaderHolder(binding).apply {
            val holder = this
            // The listener is attached once, at holder creation, and forwards the click argument
            // to onHeaderClicked.
            binding.header.setOnClickAction {
                holder.onHeaderClicked(it)
            }
        }
    }
}
