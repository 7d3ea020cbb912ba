/*
 * Holds the helpers and data for one match screen: the screen bundle, config store and
 * check-params factory passed in, a header-tab info factory built on the context wrapper, a date
 * label formatter and a growing list of sequence entries.
 */
package com.work.app.ui.matchFlow

import app.core.factory.DateLabelFormatter
import app.config.ConfigStore
import app.main.ContextProvider
import com.work.app.ui.matchFlow.other.HeaderTab as TimelineTab
import com.work.api.model.MatchType
import com.work.app.model.MatchScreenBundle
import com.work.app.other.AcCheckParamsFactory
import com.work.app.ui.matchFlow.headerTabFragment.HeaderTabInfoFactory

class MatchSequenceState(contextProvider: ContextProvider, val matchScreenBundle: MatchScreenBundle, val settingsRepository: ConfigStore, val resolver: AcCheckParamsFactory) {
    // Обработка данных хедера
    val headerTabState = HeaderTabInfoFactory(contextProvider.contextWrapper)

    val sequenceEntries = ArrayList<SequenceEntry>()
    /**
     * Starts with no base match info and the info tab selected.
     */
    val defaultContent = MatchHeaderState.BaseContent(null,
        TimelineTab.INFO
    )
    val stateFormatter = DateLabelFormatter()

    data class SequenceEntry(
        val matchId: Long,
        val timestamp: Long,
        val matchType: MatchType
    )
}
