package app.factories

import app.list.BindingViewHolder
import app.ui.binding.ShimmerPlaceholderBinding
import app.ui.items.ShimmerFooterDelegate

/**
 * Holder of the shimmer footer. The footer has no fields, so it adds no binding logic of its own to
 * the base holder; the shimmer animates by itself.
 */
class ListBinder(binding: ShimmerPlaceholderBinding) :
    BindingViewHolder<ShimmerFooterDelegate, ShimmerPlaceholderBinding>(binding)
