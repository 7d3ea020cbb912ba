package com.work.app.ui.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.work.app.R

/**
 * Full-screen host without a toolbar of its own. Its arguments name the child fragment class
 * (KEY_FRAGMENT) and the child's arguments (KEY_ARGS); the child is added once, on first creation,
 * and restored by the fragment manager afterwards into the container, whose id stays the same.
 */
class NoToolbarParentHost : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            id = R.id.fragmentContainer
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) return
        val args = arguments ?: return
        val className = args.getString(KEY_FRAGMENT) ?: return
        val child = childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, className)
        child.arguments = args.getBundle(KEY_ARGS)
        childFragmentManager.beginTransaction().replace(view.id, child).commit()
    }

    companion object {
        const val KEY_FRAGMENT = "no_toolbar_host_fragment"
        const val KEY_ARGS = "no_toolbar_host_args"
    }
}
