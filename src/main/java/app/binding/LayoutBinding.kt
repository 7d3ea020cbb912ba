package app.binding

import androidx.viewbinding.ViewBinding

/**
 * The name some screens give the views of an inflated layout: the AndroidX view binding.
 */
typealias LayoutBinding = ViewBinding
