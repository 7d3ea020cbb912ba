package com.work.app.model.navCmd

/**
 * The extra values a navigation command is executed with, by key.
 */
typealias Args = Map<String, Any?>
