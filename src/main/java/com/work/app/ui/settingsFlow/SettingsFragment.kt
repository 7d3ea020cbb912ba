package com.work.app.ui.settingsFlow

import settings.BaseSettingsFragment

/**
 * Adds nothing of its own; all behaviour comes from BaseSettingsFragment.
 */
internal class SettingsFragment : BaseSettingsFragment()
