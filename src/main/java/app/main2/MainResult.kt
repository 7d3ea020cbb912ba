package app.main2

import app.list.FlexibleItem

/**
 * The main screen's item list as MainContentBuilder builds it, with whether it holds any top-level
 * top-match row.
 */
class MainResult(
    val items: List<FlexibleItem>,
    val emptySections: Boolean
)
