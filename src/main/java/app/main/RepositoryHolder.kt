/*
 * Wraps one SettingsRepository and exposes it through a read-only public repository property.
 */
package app.main

import app.config.SettingsRepository

class RepositoryHolder(val repository: SettingsRepository)
