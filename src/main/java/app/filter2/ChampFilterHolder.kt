package app.filter2

import com.work.app.model.TalleNixFilter

/**
 * Filter holder fixed to TalleNixFilter; it declares no members of its own.
 */
interface ChampFilterHolder : FilterHolder<TalleNixFilter>
