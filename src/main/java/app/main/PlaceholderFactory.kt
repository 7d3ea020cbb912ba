/*
 * Creating a PlaceholderFactory builds a HasValueLiveData typed to ExternalSectionState during
 * initialization.
 */
package app.main

import app.ui.base.HasValueLiveData
import com.work.app.model.ExternalSectionState

class PlaceholderFactory {

    init {
        HasValueLiveData<ExternalSectionState>()
    }
}
