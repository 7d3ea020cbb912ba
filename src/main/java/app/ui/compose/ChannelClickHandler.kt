package app.ui.compose

import com.work.app.model.navCmd.MainNavCmd
import com.work.app.ui.mainFlow.MainActivity
import com.work.telmevoCore.repository.telmevo.model.Channel

// kind 0: selects a channel and dismisses the dialog; otherwise runs a navigation command in the activity
class ChannelClickHandler(
    val onSelect: Any,
    val kind: Int,
    val onDismiss: Any,
) : (Any) -> Unit {
    /**
     * Select runs before dismiss. Casts are checked only when invoked, so mismatched arguments
     * fail at click time.
     */
    override fun invoke(p: Any) {
            when (kind) {
                0 -> {
                    (onSelect as (Channel) -> Unit)(p as Channel)
                    (onDismiss as () -> Unit)()
                }
                else -> {
                    (onSelect as MainNavCmd).execute(onDismiss as MainActivity)
                }
            }
    }
}
