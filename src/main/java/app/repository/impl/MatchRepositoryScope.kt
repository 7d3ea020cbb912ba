/*
 * Coroutine scope running on the IO dispatcher under a SupervisorJob, so a failing child coroutine
 * does not cancel its siblings; it also keeps the four collaborators passed at construction.
 */
package app.repository.impl

import app.config.SettingsRepository
import app.match.listener.MatchMapper
import app.settings2.SplashScreensStorage
import app.ui.selectorModel.SelectorModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class MatchRepositoryScope(
    private val container: SelectorModel,
    private val resolver: MatchMapper,
    private val settings: SettingsRepository,
    private val remote: SplashScreensStorage,
) : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO)
