/*
 * Lists languages under a titled bar and starts a forced language change when one is chosen. The
 * view model's item lists feed the adapter, and handle builds SimpleDialog screens for
 * positive/negative dialog args. A change begins from two routes, and both launch
 * wannaChangeLanguageForce through the view model. accept takes a ServerLanguage and acts only
 * when it differs from the current language. showMessage with code 707 takes the ServerLanguage
 * stored under its data key and acts without that comparison.
 */
package com.work.app.ui.selectLanguageFlow

import app.list.FlexibleAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.base.BaseViewModel
import app.ui.base.BaseThemedFragment
import bindings.SelectLanguageBinding
import com.work.app.R
import com.work.app.model.ColorChanger
import com.work.app.model.ColorConfig
import com.work.app.model.MainNavCmdBundle
import com.work.app.model.ServerLanguage
import com.work.app.model.textWrapper.toTextWrapper
import com.work.app.ui.dialog.PositiveNegativeDialogFactoryArgsImpl
import com.work.app.ui.dialog.SimpleDialog
import com.work.app.uiCore.listCore.WrappedLinearLayoutManager
import java.io.Serializable
import kotlinx.coroutines.launch
import app.ui.lazy.SelectLanguageFragmentArgs
import app.ui.lazy.SelectLanguageViewModel
import app.ui.lazy.wannaChangeLanguageForce
import app.match.listener.SerializableConsumer
import navigation.ActionHandler
import navigation.NavAction
import navigation.NavData
import navigation.executeOnFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import navigation.Navigator

internal class SelectLanguageFragment : BaseThemedFragment<SelectLanguageBinding>(), ActionHandler, SerializableConsumer {

    /**
     * requireArguments throws IllegalStateException when the fragment was created without
     * arguments.
     */
    private val args by lazy { SelectLanguageFragmentArgs.fromBundle(requireArguments()) }
    private val languageViewModel by viewModel<SelectLanguageViewModel>()

    /**
     * Held by the fragment, so one adapter outlives view recreation and is reattached in
     * onBindingCreated.
     */
    private val adapter = FlexibleAdapter(this@SelectLanguageFragment)

    override fun getViewModel(): BaseViewModel {
        return languageViewModel
    }

    override fun observeNavigationEvents() {
        super.observeNavigationEvents()

        // Observed with viewLifecycleOwner; null lists are skipped so the adapter keeps its last
        // items.
        languageViewModel.viewItems.observe(viewLifecycleOwner) { items ->
            if (items != null) {
                adapter.submitList(items)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SelectLanguageBinding {
        val view = inflater.inflate(2131558491, container, false)
        // Resolves the required child views; the id of the first missing one is reported
        var id = 2131362568
        val list = ViewBindings.findChildViewById<RecyclerView>(view, 2131362568)
        if (list != null) {
            // The root cast runs before the container lookup, so a root of another type throws
            // ClassCastException instead of the missing-view error.
            val root = view as FrameLayout
            val layout = ViewBindings.findChildViewById<FrameLayout>(view, 2131362570)
            if (layout != null) {
                return SelectLanguageBinding(root, list, layout)
            }
            // Reached only when the list exists and the container does not, so the container's id
            // is reported.
            id = 2131362570
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createNavigator(activity: FragmentActivity, binding: SelectLanguageBinding): Navigator {
        // The title bar is placed in the binding's container and shows the select_language string.
        return createTitleBar(R.string.select_language.toTextWrapper(), activity, binding.container)
    }

    override fun onBindingCreated(binding: SelectLanguageBinding, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)

        val list = binding.list
        list.adapter = adapter
        list.layoutManager = WrappedLinearLayoutManager(context)
    }

    override fun createViewBackgroundModels(config: ColorConfig, binding: SelectLanguageBinding): List<ColorChanger.Model.ViewBackground> {
        return createViewBackgrounds(arrayOf<View>(binding.container), config)
    }

    override val mainNavCmdBundle: MainNavCmdBundle
        get() = args.mainNavCmdBundle

    override fun handle(action: NavAction) {
        action.executeOnFragment(this@SelectLanguageFragment) { data ->
            when (data) {
                is NavData.CreateOneArgs -> {
                    // Only PositiveNegativeDialogFactoryArgsImpl args become a SimpleDialog; any
                    // other args, or other nav data, yield null.
                    when (val args = data.cargs) {
                        is PositiveNegativeDialogFactoryArgsImpl -> {
                            SimpleDialog().apply {
                                arguments = args.asBundle()
                            }
                        }
                        else -> null
                    }
                }
                else -> null
            }
        }
    }

    override fun showMessage(code: Int, data: Map<String, Any?>) {
        when (code) {
            707 -> {
                // Other codes are ignored, and a missing or non-ServerLanguage value under the key
                // returns silently.
                val serverLanguage = data["CHANGE_LANGUAGE_DATA_KEY"] as? ServerLanguage ?: return

                val viewModel = languageViewModel
                // Unlike accept, no comparison with the current language is made before the change
                // starts.
                viewModel.launch {
                    viewModel.wannaChangeLanguageForce(serverLanguage)
                }
            }
        }
    }

    override fun accept(value: Serializable?) {
        // Null and non-ServerLanguage values are ignored.
        val response = value as? ServerLanguage ?: return

        val viewModel = this@SelectLanguageFragment.languageViewModel
        // Choosing the language already in use launches nothing; only a different language starts
        // the forced change.
        if (viewModel.currentLanguage.language() != response.language) {
            viewModel.launch {
                viewModel.wannaChangeLanguageForce(response)
            }
        }
    }
}
