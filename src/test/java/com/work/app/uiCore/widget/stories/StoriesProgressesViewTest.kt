/*
 * Checks StoriesProgressesView under a plain Application. setStates builds one ProgressElement
 * child per id, in the given order. A child whose id appears again is reused, and the list ends up
 * with only the given ids.
 */
package com.work.app.uiCore.widget.stories

import android.os.Looper
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import com.work.app.uiCore.widget.stories.StoriesProgressesView.ProgressElement
import com.work.app.uiCore.widget.stories.StoriesProgressesView.ProgressState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StoriesProgressesViewTest {

    private val view = StoriesProgressesView(RuntimeEnvironment.getApplication(), null)

    private fun element(index: Int) = view.getChildAt(index) as ProgressElement

    @Test
    fun barsFollowTheirStatesAndARunningBarEndsFull() {
        view.setStates(listOf("a" to ProgressState.StaticFullProgress, "b" to ProgressState.Progress(durationMs = 5_000)))
        val first = element(0)
        val second = element(1)
        // Advancing 5,100 ms passes the 5,000 ms duration, so the running bar finishes. It then
        // becomes StaticFullProgress with its animator cleared and the fill at scaleX 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5_100))

        assertEquals(ProgressState.StaticFullProgress, second.state)
        assertNull(second.animator)
        assertEquals(1F, second.binding.progressFill.scaleX)

        view.setStates(listOf("a" to ProgressState.StaticNoProgress, "b" to ProgressState.StaticFullProgress))
        // Id "a" repeats, so the same child object stays and only its state changes, which sets
        // the fill back to 0.
        assertSame(first, element(0))
        assertEquals(0F, first.binding.progressFill.scaleX)

        view.setStates(listOf("c" to ProgressState.StaticNoProgress))
        // One child with id c remains, so a and b were removed.
        assertEquals(1, view.childCount)
        assertEquals("c", element(0).elementId)
    }
}
