/*
 * Supplies the settings list and the sign-out action. viewItems rebuilds the list from the proxy,
 * remote config and user flows. wannaLogOut raises a busy flag on the BooleanStateHolder, calls
 * signIn on the user session, and resets the flag once done.
 */
package app.settings.ui

import androidx.lifecycle.asLiveData
import app.filter2.RemoteConfigProvider
import app.settings.ui.ViewItemsBuilder
import app.settings2.ProxySettings
import app.ui.base.BaseViewModel
import app.filter2.UserSession as UserRepository
import com.work.app.model.logger as appLogger
import com.work.app.other.BooleanStateHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class SettingsViewModel(
    proxySettings: ProxySettings,
    remoteConfigRepository: RemoteConfigProvider,
    val settingsRepository: UserRepository,
    val logger: BooleanStateHolder,
    val settingsMapper: ViewItemsBuilder
) : BaseViewModel() {
    /**
     * combine waits for each of the three flows to emit once, then rebuilds on any later emission.
     * A config change triggers a rebuild even though its value is dropped, and the 0 ms timeout
     * cancels collection as soon as the LiveData has no active observer.
     */
    val viewItems = combine(
        proxySettings.proxyFlow(),
        remoteConfigRepository.getConfigFlow(),
        settingsRepository.userFlow()
    ) { proxy, _, user -> settingsMapper.viewItems(proxy, user) }.asLiveData(coroutineContext, 0L)

    fun wannaLogOut() {
        launch {
            runCatching {
                logger.flagFlow.value = true
                // keeps the loading state visible for at least this long, also when the call fails
                val minExecutionTime = 250L
                val startTime = System.currentTimeMillis()
                // Pads the total time to 250 ms in both outcomes: if signIn takes 100 ms, the code
                // waits 150 ms more before returning or rethrowing; past 250 ms it does not wait.
                try {
                    settingsRepository.signIn()
                    val elapsed = System.currentTimeMillis() - startTime
                    if (elapsed < minExecutionTime) {
                        val remaining = minExecutionTime - elapsed
                        appLogger.log("delay " + remaining + "ms, then return", "minExecutionTime")
                        delay(remaining)
                    }
                } catch (e: Throwable) {
                    // Cancellation is rethrown at once without padding; runCatching still catches
                    // it, so onFailure resets the flag.
                    if (e is CancellationException) throw e
                    val elapsed = System.currentTimeMillis() - startTime
                    if (elapsed < minExecutionTime) {
                        val remaining = minExecutionTime - elapsed
                        appLogger.log("delay " + remaining + "ms, then throw", "minExecutionTime")
                        delay(remaining)
                    }
                    throw e
                }
            }.onSuccess {
                logger.reset()
            }.onFailure {
                logger.reset()
            }
        }
    }
}
