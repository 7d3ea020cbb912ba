package app.coroutines

import app.ui.common2.toStringList
import com.work.app.model.CountryInfo
import com.work.app.model.fullCountryInfoMap

/**
 * Builds the country list of one phone flow (recovery, registration, authorization) from the
 * common phone settings merged with that flow's own. The allowed region codes pick the known
 * countries in their order; without allowed codes the default list stays.
 */
object CountryListMerger {
    fun merge(settings: Map<Any, Any>, default: List<CountryInfo>): List<CountryInfo> {
        val allowed = settings["region_codes_allowed"].toStringList()?.takeIf { it.isNotEmpty() }
            ?: return default
        return allowed.mapNotNull { code -> fullCountryInfoMap[code] }
    }
}
