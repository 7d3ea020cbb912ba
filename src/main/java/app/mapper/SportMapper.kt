package app.mapper

import app.response.SportItem
import com.work.api.model.Sport

/**
 * Server sports as app sports; a missing id becomes 0 and a missing name "".
 */
fun List<SportItem>.toSports(): List<Sport> = map {
    Sport(it.id() ?: 0, it.name() ?: "", it.count())
}
