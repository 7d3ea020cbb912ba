package navigation

import com.work.app.model.navCmd.NavCmd
import java.io.Serializable

/**
 * Navigation action executed by [execute].
 */
sealed class NavAction : Serializable {

    /**
     * Executes a [NavCmd] on the given activity.
     *
     * @property navCmd the command to execute.
     */
    data class ByNavCmd<T>(val navCmd: T) : NavAction()
        where T : NavCmd, T : Serializable

    /**
     * Action identified by a numeric id; only id 4100 invokes the default callback.
     *
     * @property id action id.
     */
    data class ById(val id: Int) : NavAction()

    /**
     * Ordered list of actions to execute sequentially.
     *
     * @property list actions in execution order.
     */
    data class ActionList(val list: ArrayList<NavAction>) : NavAction()
}
