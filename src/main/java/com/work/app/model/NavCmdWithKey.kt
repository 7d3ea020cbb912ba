/*
 * Pairs a nullable key with a nullable navigation command.
 */
package com.work.app.model

import com.work.app.model.navCmd.NavCmd

data class NavCmdWithKey(
    val key: String?,
    val navCmd: NavCmd?,
)
