package com.work.app.other

import app.dialog2.NavCmdLiveData
import com.work.app.model.navCmd.NavCmd

/**
 * Контракт для всех транзакций навигации.
 */
interface NavCommandSink {
    /**
     * Sends one navigation command; currentRouter returns the NavCmdLiveData router.
     */
    fun dispatch(cmd: NavCmd)

    fun currentRouter(): NavCmdLiveData
}
