/*
 * Holder for a shimmer placeholder row, with no binding logic of its own.
 */
package app.home.items

import app.list.BindingViewHolder
import app.main3.MainShimmerItem
import app.ui.binding.MainShimmerBinding

class PlaceholderHolder(b: MainShimmerBinding) : BindingViewHolder<MainShimmerItem, MainShimmerBinding>(b)
