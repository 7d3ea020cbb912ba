/*
 * Check configuration made of request params, a logging flag and URL restrictions.
 */
package com.work.jscheckerapi.model

import java.io.Serializable

data class JsCheck(
    val params: Params,
    val needToLog: Boolean,
    val restrictions: List<UrlRestriction>
) : Serializable
