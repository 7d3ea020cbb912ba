/*
 * Defines a conversion that turns a Match into a ResultFlags value.
 */
package app.match.listener

import app.web.ResultFlags
import com.work.api.model.Match

interface MatchMapper {
    fun mapMatch(match: Match): ResultFlags
}
