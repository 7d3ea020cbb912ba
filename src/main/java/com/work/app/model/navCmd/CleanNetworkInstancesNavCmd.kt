/*
 * Command that resets the Koin API scope whichever execute overload is called, ignoring the args.
 */
package com.work.app.model.navCmd

import android.app.Activity

import androidx.fragment.app.Fragment

import com.work.app.model.KoinHelper

import java.io.Serializable

/**
 * Implements NavCmd directly rather than AbstractNavCmd, so no emergency replacement is looked up
 * before the reset.
 */
data class CleanNetworkInstancesNavCmd(
    private val field: Int = 0,
) : NavCmd, Serializable {
    override val uniqueLabel = "Clean network instances"

    override fun description(): String? {
        return "Try to clean all network instances"
    }

    override fun execute(
        activity: Activity?,
        args: Map<String, Any?>,
    ): Any? {
        concreteExecute()
        return Unit
    }

    private fun concreteExecute() {
        KoinHelper.apiScope.reset()
    }

    override fun execute(
        fragment: Fragment?,
        args: Map<String, Any?>,
    ): Any {
        concreteExecute()
        return Unit
    }
}
