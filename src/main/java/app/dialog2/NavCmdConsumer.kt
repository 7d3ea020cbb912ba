/*
 * Runs each non-null navigation command from the live data once, on the fragment or, when
 * useParent is set, on its parent.
 */
package app.dialog2

import androidx.fragment.app.Fragment
import com.work.app.model.navCmd.NavCmd

class NavCmdConsumer(
    private val useParent: Boolean,
    private val fragment: Fragment,
    private val liveData: NavCmdLiveData
) : (NavCmd?) -> Unit {
    override fun invoke(cmd: NavCmd?) {
        // The null written below is delivered back to this consumer as well, and it stops at this
        // check.
        cmd ?: return
        
        // If useParent is set but there is no parent fragment, the fragment itself is used.
        val targetFragment = if (useParent) {
            val parent = fragment.parentFragment
            parent ?: fragment
        } else fragment

        // Clear the pending command so it is consumed only once
        liveData.liveData.value = null
        
        cmd.execute(targetFragment)
    }
}
