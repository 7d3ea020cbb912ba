/*
 * Exposes the shared base settings screen under this package and adds no behaviour of its own.
 */
package com.work.app.ui.settingsFlow

import app.settings.ui.SettingsFragment as BaseSettingsFragment

internal class SettingsFragment : BaseSettingsFragment()
