package championship

import com.work.api.model.Championship

/**
 * A championship known only by its id: name and comment are empty and the matches count is
 * unknown (null).
 */
fun championshipFromId(id: Long): Championship = Championship(id, "", "", null)
