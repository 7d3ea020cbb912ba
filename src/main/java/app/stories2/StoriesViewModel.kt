package app.stories2

import android.os.SystemClock
import app.core.factory.LinkNavCmdMapper
import app.settings2.SeenStoriesStorage
import app.ui.base.BaseViewModel
import app.ui.base.SingleEventLiveData
import com.work.adminapi.model.media.StoriesElement
import com.work.app.model.AllStories
import com.work.app.uiCore.widget.stories.StoriesProgressesView.ProgressState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * One story group in the viewer: the element shown, the state of each progress bar, and the timer
 * that moves on to the next element once the shown one has run for its delay. A group shown is
 * stored as seen.
 */
class StoriesViewModel(
    val stories: AllStories.Stories,
    private val seenStoriesStorage: SeenStoriesStorage,
) : BaseViewModel() {

    /** Durations known only once loaded (videos), by element id. */
    private val durations = HashMap<String, Long>()

    /** Position of the shown element in [AllStories.Stories.elements]. */
    val currentIndex = MutableStateFlow(0)

    /** One state a progress bar, keyed by element id: passed elements full, the shown one running. */
    val progressStates = MutableStateFlow(states(paused = true))

    /** Fires once the last element has ended or the user goes past it. */
    val finished = SingleEventLiveData<Unit>()

    private var isPausedByTouch = false
    private var isPausedByLifecycle = true
    private var isSeen = false
    private var timer: Job? = null

    /** Time the shown element has already run before its last pause, and when it last started. */
    private var elapsedMs = 0L
    private var startedAtMs = 0L

    val currentElement: AllStories.Element get() = stories.elements[currentIndex.value]

    fun select(index: Int) {
        if (index == currentIndex.value || index !in stories.elements.indices) return
        timer?.cancel()
        elapsedMs = 0L
        currentIndex.value = index
        update()
    }

    fun selectElement(elementId: String) = select(stories.elements.indexOfFirst { it.source.id == elementId })

    fun next() {
        if (currentIndex.value == stories.elements.lastIndex) {
            timer?.cancel()
            finished.postValue(Unit)
        } else {
            select(currentIndex.value + 1)
        }
    }

    fun previous() = select(currentIndex.value - 1)

    fun setPausedByTouch(value: Boolean) {
        isPausedByTouch = value
        update()
    }

    fun setPausedByLifecycle(value: Boolean) {
        isPausedByLifecycle = value
        update()
    }

    /** A video's length, known once the player has read it, runs its progress bar. */
    fun setDuration(elementId: String, durationMs: Long) {
        if (durationMs <= 0L || durations[elementId] == durationMs) return
        durations[elementId] = durationMs
        if (elementId == currentElement.source.id) update()
    }

    /** The element's button opens its link. */
    fun openButton(element: StoriesElement) {
        val button = element.button ?: return
        LinkNavCmdMapper.toNavCmd(button.link, button.label)?.let(::navigate)
    }

    private fun durationOf(element: AllStories.Element): Long = durations[element.source.id] ?: element.source.durationMs

    private fun states(paused: Boolean): List<Pair<String, ProgressState>> = stories.elements.map { element ->
        element.source.id to when {
            element.index < currentIndex.value -> ProgressState.StaticFullProgress
            element.index > currentIndex.value -> ProgressState.StaticNoProgress
            else -> ProgressState.Progress(onPause = paused, durationMs = durationOf(element), sendFinishAfterAnim = element.isLast)
        }
    }

    /** Stops the timer, keeping the time run so far, and starts it again for the rest unless paused. */
    private fun update() {
        val now = SystemClock.elapsedRealtime()
        if (timer?.isActive == true) elapsedMs += now - startedAtMs
        timer?.cancel()
        val paused = isPausedByTouch || isPausedByLifecycle
        progressStates.value = states(paused)
        if (paused) return
        if (!isSeen) {
            isSeen = true
            seenStoriesStorage.markSeen(stories.id)
        }
        val duration = durationOf(currentElement)
        if (duration <= 0L) return
        startedAtMs = now
        timer = launch(Dispatchers.Main) {
            delay((duration - elapsedMs).coerceAtLeast(0L))
            next()
        }
    }
}
