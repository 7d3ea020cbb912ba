/*
 * Settings screen that shows the list produced by SettingsViewModel in a RecyclerView and routes
 * navigation and sign-out through that view model. Observed items are filtered to FlexibleItem and
 * submitted to one adapter, which gets this fragment as its ClickAction. perform posts a
 * confirmation dialog, and showMessage then signs out and navigates to the matches command. The
 * class is abstract, so a concrete subclass is what gets shown.
 */
package app.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.list.FlexibleAdapter
import app.list.FlexibleItem
import app.bottomappbar.NavCommandListener
import app.ui.base.BaseThemedFragment
import app.ui.base.BaseViewModel
import app.ui.binding.SettingsBinding
import app.ui.actions.ClickAction
import com.work.app.R
import com.work.app.model.ColorConfig
import com.work.app.model.MainNavCmdBundle
import com.work.app.model.navCmd.MainMatchesNavCmd
import com.work.app.model.navCmd.NavCmd
import com.work.app.model.textWrapper.toTextWrapper
import com.work.app.model.uiMessage.DialogUiMessageBuilder
import com.work.app.uiCore.listCore.WrappedLinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel

internal abstract class SettingsFragment : BaseThemedFragment<SettingsBinding>(),NavCommandListener, ClickAction{
    /**
     * Parsed from the fragment arguments on first access to mainNavCmdBundle; requireArguments
     * throws if the fragment was created without arguments.
     */
    private val mainNavCmdBundleProvider: SettingsFragmentArgs by lazy {
        SettingsFragmentArgs.fromBundle(requireArguments())
    }
    private val settingsAdapter: FlexibleAdapter = FlexibleAdapter(this)

    override fun perform(){
        vm.messages.postValue(DialogUiMessageBuilder { message = R.string.settings_message.toTextWrapper(); positiveAction = R.string.settings_sign_out })
    }

    private val vm by viewModel<SettingsViewModel>()
    override fun getViewModel(): BaseViewModel = vm


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = SettingsBinding.inflate(inflater, container, false)
    override fun getRecyclerViews(): List<RecyclerView?> = listOfNotNull(binding?.recyclerView)

    override fun observeNavigationEvents() {
        super.observeNavigationEvents()
        // Null emissions are ignored, which leaves the last submitted list on screen; elements
        // that are not FlexibleItem are dropped before submitting.
        vm.viewItems?.observe(viewLifecycleOwner) { items ->
            if (items != null) settingsAdapter.submitList(items.filterIsInstance<FlexibleItem>())
        }
    }

    override fun onBindingCreated(binding: SettingsBinding, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)
        binding.recyclerView.adapter = settingsAdapter
        binding.recyclerView.also {
            it.layoutManager = WrappedLinearLayoutManager(context)
        }
    }

    override fun createNavigator(header: FragmentActivity, binding: SettingsBinding) = createTitleBar(R.string.settings.toTextWrapper(), header, binding.toolbarContainer)
    override fun createViewBackgroundModels(config: ColorConfig, binding: SettingsBinding) = createViewBackgrounds(arrayOf<View>(binding.toolbarContainer), config)

    override val mainNavCmdBundle: MainNavCmdBundle get() = mainNavCmdBundleProvider.mainNavCmdBundle
    override fun onNavCommand(requestKey: String?, cmd: NavCmd) = vm.navigate(cmd)

    /**
     * Ignores id and data, so any message delivered here starts sign-out. It navigates with
     * forceOther set at once, without waiting for wannaLogOut to finish, since that work runs in a
     * launched coroutine.
     */
    override fun showMessage(id: Int, data: Map<String, Any?>) {
        vm.wannaLogOut()
        vm.navigate(MainMatchesNavCmd(forceOther = true))
    }
}
