/*
 * Logging contract with two entry points, one taking an explicit tag.
 */
package com.work.networkext.model

interface Logger {

    fun log(message: Any?)

    fun log(message: Any?, tag: String)
}
