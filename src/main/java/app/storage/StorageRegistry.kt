/*
 * Bundles a DeepLinkParser, a ConfigHolder and a SettingsRepository into one holder class.
 */
package app.storage

import app.nav.spec.DeepLinkParser
import app.config.SettingsRepository
import app.settings2.ConfigHolder

class StorageRegistry(
    val context: DeepLinkParser,
    val cache: ConfigHolder,
    val store: SettingsRepository
)
