/*
 * Gives a RecyclerView holder's context and resources, both taken from its itemView, as static
 * calls for Java and as extension properties for Kotlin. The forms ending in 2 return the same
 * values as the plain ones.
 */
package app.ui.common2

import android.content.Context
import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView

object ViewHolderExt {

    @JvmStatic
    fun getContext(holder: RecyclerView.ViewHolder): Context = holder.itemView.context

    @JvmStatic
    fun getContext2(holder: RecyclerView.ViewHolder): Context = getContext(holder)

    @JvmStatic
    fun getResources(holder: RecyclerView.ViewHolder): Resources = getContext(holder).resources

    @JvmStatic
    fun getResources2(holder: RecyclerView.ViewHolder): Resources = getResources(holder)
}

/**
 * Resources come from the item view's context, so they follow that context's configuration.
 */
val RecyclerView.ViewHolder.resources: Resources
    get() = ViewHolderExt.getResources(this)

val RecyclerView.ViewHolder.context: Context
    get() = ViewHolderExt.getContext(this)

fun RecyclerView.ViewHolder.getContext2(): Context = ViewHolderExt.getContext2(this)
