/*
 * Holder for EmptyItem that adds no behaviour of its own.
 */
package app.list

import android.view.View

class EmptyViewHolder(view: View) : ItemViewHolder<EmptyItem>(view)
