/*
 * Record of a single URL together with a timestamp.
 */
package com.work.jscheckerapi.model

import java.io.Serializable

data class ReportEntry(val url : String, val timestamp: Long) : Serializable {

}
