package app.main

import app.dialog2.NavCmdLiveData
import com.work.app.model.navCmd.NavCmd
import com.work.app.other.NavCommandSink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * Dispatches navigation commands by posting them to [NavCmdLiveData].
 *
 * Components involved:
 * - [NavCommandSink] — allows other modules to send navigation events.
 * - [NavCmdLiveData] — holds the currently active [NavCmd] as LiveData.
 */
internal class NavCommandDispatcher : NavCommandSink, CoroutineScope {

    /**
     * Both elements share the same key, so the right one wins and the context is just
     * Dispatchers.IO.
     */
    override val coroutineContext: CoroutineContext = (Dispatchers.IO as CoroutineContext) + Dispatchers.IO

    /**
     * Stores the current navigation command as LiveData.
     * Observers react to updates and can process UI navigation accordingly.
     */
    private val navCommands = NavCmdLiveData()

    /**
     * Dispatches a new navigation command.
     */
    override fun dispatch(navCmd: NavCmd) {
        // postValue can be called from any thread. If several commands are posted before the main
        // thread handles them, observers receive only the last one.
        navCommands.liveData.postValue(navCmd)
    }

    /**
     * Provides access to the currently active navigation command.
     */
    override fun currentRouter(): NavCmdLiveData = navCommands
}
