/*
 * Maps string keys to NavCmd navigation commands in one settings object.
 */
package com.work.app.remote.model

import com.work.app.model.navCmd.NavCmd

class EmergencySettings(
    val emergencies: Map<String, NavCmd>,
)
