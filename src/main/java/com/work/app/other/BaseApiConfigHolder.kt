package com.work.app.other

import app.network2.BaseApiV1Config
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The main-API config the last successful build used; null until the first one.
 */
object BaseApiConfigHolder {
    val config = MutableStateFlow<BaseApiV1Config?>(null)
}
