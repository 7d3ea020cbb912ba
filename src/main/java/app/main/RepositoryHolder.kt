package app.main

import app.settings2.SettingsRepository

/**
 * The repository is fixed at construction and cannot be reassigned.
 */
class RepositoryHolder(val repository: SettingsRepository)
