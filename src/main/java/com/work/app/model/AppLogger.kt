package com.work.app.model

import com.work.networkext.model.Logger
import com.work.networkext.model.SimpleLogger

/**
 * The app's debug logger: the same SimpleLogger object that getLogger returns.
 */
val logger: Logger = SimpleLogger
