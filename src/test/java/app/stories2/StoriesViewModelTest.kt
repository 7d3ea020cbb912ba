/*
 * Runs StoriesViewModel on a two-element group, with Robolectric's main-looper clock driving the
 * element timers. It checks progress states, the current index, the finished event and what
 * SeenStoriesStorageImpl records. The second test uses the storage alone and reads it back through
 * a new instance to see what its file keeps.
 */
package app.stories2

import android.os.Looper
import app.storage.SeenStoriesStorageImpl
import com.work.adminapi.model.media.StoriesElement
import com.work.app.model.AllStories
import com.work.app.model.Status
import com.work.app.uiCore.widget.stories.StoriesProgressesView.ProgressState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Rules: an element runs for its delay (paused time not counted) before the next shows; the group's end fires once; a group shown is stored as seen, counted per view. */
@RunWith(RobolectricTestRunner::class)
class StoriesViewModelTest {
    /**
     * Koin is stopped after each test so that the next test's application can start it again.
     */
    @After
    fun stopApp() = stopKoin()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * idleFor advances Robolectric's clock, so timers fire without real waiting.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The two booleans are true for the last element and the first element, respectively.
     */
    private fun group(vararg durations: Long) = AllStories.Stories("s", 0, true, true, durations.mapIndexed { i, ms ->
        AllStories.Element(i, StoriesElement("e$i", "https://x/e$i.jpg", StoriesElement.Type.IMAGE, null, ms), Status.SUCCESS, i == durations.lastIndex, i == 0, "s")
    })

    @Test
    fun anElementRunsForItsDelayLessPausesThenTheNextShowsAndTheLastEndsTheGroup() {
        val storage = SeenStoriesStorageImpl(app)
        val model = StoriesViewModel(group(3_000, 2_000), storage)
        var ends = 0
        // ends counts finished events, showing that the group's end fires only once.
        model.finished.observeForever { ends++ }
        // Nothing runs nor counts as seen until the viewer resumes.
        idle(10_000)
        // Before setPausedByLifecycle(false), 10 s pass with no advance and no seen record.
        assertEquals(0, model.currentIndex.value)
        assertNull(storage.seenStories["s"])

        model.setPausedByLifecycle(false)
        // Only the current element is Progress, with its 3,000 ms, and the next one is static.
        assertEquals(listOf("e0" to ProgressState.Progress(false, 3_000, false), "e1" to ProgressState.StaticNoProgress), model.progressStates.value)
        idle(2_000)
        model.setPausedByTouch(true)
        // A touch pause keeps the 3,000 ms duration and only sets the paused flag.
        assertEquals(ProgressState.Progress(true, 3_000, false), model.progressStates.value[0].second)
        idle(5_000)
        model.setPausedByTouch(false)
        // 2,000 ms ran before the pause, and the 5,000 ms paused don't count. So 900 more gives
        // 2,900, under 3,000, and 200 more gives 3,100, which moves to e1.
        idle(900)
        assertEquals(0, model.currentIndex.value)
        idle(200)
        assertEquals(1, model.currentIndex.value)
        // The finished element shows full, and the current one runs its 2,000 ms.
        assertEquals(listOf("e0" to ProgressState.StaticFullProgress, "e1" to ProgressState.Progress(false, 2_000, true)), model.progressStates.value)

        // Back and on by taps; past the last element the group ends, once.
        model.previous()
        assertEquals(0, model.currentIndex.value)
        model.selectElement("e1")
        // selectElement jumps to e1, and its 2,000 ms end the group before the 2,100 ms check.
        // 5,000 ms later the count is still 1.
        idle(2_100)
        assertEquals(1, ends)
        idle(5_000)
        assertEquals(1, ends)
        // Going back and forward again still counts as one view of the group.
        assertEquals(1, storage.seenStories["s"]!!.seenCount)
    }

    @Test
    fun aSeenStoryIsCountedPerViewKeepsItsFirstTimeAndIsReadBackFromItsFile() {
        val storage = SeenStoriesStorageImpl(app)
        storage.markSeen("a")
        val first = storage.seenStories["a"]!!
        // The 5 ms sleep gives the second markSeen a later timestamp for the last check.
        Thread.sleep(5)
        storage.markSeen("a")
        storage.markSeen("b")
        // A new instance reads the stored file, so this checks what was persisted.
        val again = SeenStoriesStorageImpl(app).seenStories
        assertEquals(setOf("a", "b"), again.keys)
        assertEquals(2, again["a"]!!.seenCount)
        assertEquals(first.firstSeenTimestampMs, again["a"]!!.firstSeenTimestampMs)
        assertTrue(again["a"]!!.lastSeenTimestampMs > first.lastSeenTimestampMs)
        // The in-memory flow also holds b.
        assertFalse(storage.seenStoriesFlow.value["b"] == null)
    }
}
