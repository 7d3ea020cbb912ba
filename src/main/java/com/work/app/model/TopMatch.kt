/*
 * Wraps a single API match as a Java-serializable top-match entry.
 */
package com.work.app.model

import com.work.api.model.Match
import java.io.Serializable

data class TopMatch(val match: Match) : Serializable
