/*
 * Shows a help bottom sheet whose title, description and button take their text and visibility
 * from the help settings in the injected SettingsRepository. The base sheet inflates the binding,
 * then calls onBindingReady, which fills the views and wires the close and action buttons; the
 * action button hands off to HelpLinkClickHandler.
 */
package app.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.banner.BannerScreen
import app.config.SettingsRepository
import app.ui.base.BaseBottomSheet
import app.ui.base.BaseViewModel
import app.ui.binding.HelpBottomSheetBinding
import app.ui.common2.setOnClick
import app.ui.common2.setOnClickAction
import app.ui.common2.setText
import app.ui.common2.setVisible
import org.koin.android.ext.android.inject

internal class HelpBottomSheet : BaseBottomSheet<ViewBinding>() {

    private val viewModel: BannerScreen by viewModels()
    private val settingsRepository: SettingsRepository by inject()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return HelpBottomSheetBinding.inflate(inflater, container, false)
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onBindingReady(binding: ViewBinding, savedInstanceState: Bundle?) {
        // The cast holds only while inflateBinding returns a HelpBottomSheetBinding; changing one
        // without the other throws ClassCastException here.
        binding as HelpBottomSheetBinding
        // Settings are read once per binding, so later changes are not reflected while the sheet
        // stays open.
        val helpOfUserSettings = settingsRepository.infoSettings.value.helpOfUserSettings
        binding.buttonView.setText(helpOfUserSettings.buttonText)
        binding.titleView.setText(helpOfUserSettings.titleText)
        binding.descriptionView.setText(helpOfUserSettings.descriptionText)
        binding.buttonView.setVisible(helpOfUserSettings.isButtonVisible())
        binding.titleView.setVisible(helpOfUserSettings.isTitleVisible())
        binding.descriptionView.setVisible(helpOfUserSettings.isDescriptionVisible())
        // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss throws after
        // the host has saved its state.
        binding.closeView.setOnClick { dismissAllowingStateLoss() }
        binding.buttonView.setOnClickAction(HelpLinkClickHandler(this, helpOfUserSettings))
    }
}
