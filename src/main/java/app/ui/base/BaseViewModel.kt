/*
 * Base view model that runs its coroutines on the IO dispatcher under one supervisor job. It hands
 * one-shot UI messages, loading flags and navigation commands to the screen through LiveData,
 * posting each value so any thread can send it. Clearing the view model cancels the job and its
 * coroutines.
 */
package app.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.dialog2.NavCmdLiveData
import com.work.app.model.ErrorMessage
import com.work.app.model.FirstCall
import com.work.app.model.logger
import com.work.app.model.navCmd.NavCmd
import com.work.app.model.uiMessage.UIMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import org.koin.core.component.KoinComponent
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel : ViewModel(), CoroutineScope, KoinComponent {

    val navigationEvents = NavCmdLiveData()

    internal val messages = SingleEventLiveData<UIMessage>()
    internal val messagesLive: LiveData<UIMessage> = messages

    private val loadingState = SingleEventLiveData<Boolean>()
    internal val loadingStateLive: SingleEventLiveData<Boolean> = loadingState

    /**
     * A child coroutine's failure does not cancel its siblings or this job.
     */
    private val coroutineScope = SupervisorJob()

    override val coroutineContext: CoroutineContext =
            Dispatchers.IO + coroutineScope

    /**
     * Where LiveData built from flows collects: the same IO context and job, so collection stops
     * when the view model is cleared.
     */
    protected val backgroundContext: CoroutineContext get() = coroutineContext

    init {
        FirstCall()
        logger.log("class: ${javaClass.simpleName}")
    }

    internal fun setLoading2(loading: Boolean) {
        // Compared with the value already delivered; a post still waiting for the main thread is
        // not seen.
        if (loadingState.value == loading) return
        loadingState.postValue(loading)
    }

    fun showError(errorMessage: ErrorMessage) {
        val message = UIMessage.defaultBottomDialogMessage(
                errorMessage = errorMessage,
        )
        messages.postValue(message)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the job itself as well stops any later launch in this scope.
        coroutineScope.cancelChildren()
        coroutineScope.cancel(null)
        logger.log("class: ${javaClass.simpleName}")
    }

    fun navigate(navCmd: NavCmd) {
        navigationEvents.liveData.postValue(navCmd)
    }
}
