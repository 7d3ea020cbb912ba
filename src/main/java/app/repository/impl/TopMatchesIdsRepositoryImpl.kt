package app.repository.impl

import app.config.SettingsRepository
import app.ui.selectorModel.SelectorModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlin.coroutines.CoroutineContext

/**
 * The ids of the top matches (/api/topmatches/), loaded again on each refresh().
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TopMatchesIdsRepositoryImpl(
    val repository: SelectorModel,
    val settings: SettingsRepository
) : CoroutineScope {

    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()

    /**
     * Whether the last load of the ids completed without an error.
     */
    var loading = false

    /**
     * The time of the last refresh(); null until the first, which keeps the ids empty.
     */
    private val refreshRequests = MutableStateFlow<Long?>(null)

    val ids: StateFlow<Set<Long>> = refreshRequests
        .transformLatest { TopIdsSwitchCoroutine(this@TopMatchesIdsRepositoryImpl).collectInto(this, it) }
        .stateIn(this, SharingStarted.Eagerly, emptySet())

    fun refresh() {
        refreshRequests.value = System.currentTimeMillis()
    }
}
