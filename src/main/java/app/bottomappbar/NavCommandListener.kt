/*
 * Single-method callback that receives a navigation command with an optional request key.
 */
package app.bottomappbar

import com.work.app.model.navCmd.NavCmd

fun interface NavCommandListener {
    fun onNavCommand(requestKey: String?, command: NavCmd)
}
