/*
 * Holds the stories state for one screen. currentStoryState keeps the id of the story being loaded
 * and is exposed read-only as currentStoryFlow. awaitStoriesLiveData carries single AwaitStories
 * events to the presenter. checkAwaitStoriesAndSend posts the event and then clears the loading
 * id.
 */
package app.stories

import app.settings2.SeenStoriesStorage
import app.ui.base.SingleEventLiveData
import com.work.app.model.PromoMedia
import com.work.app.model.Screen
import com.work.app.other.NetworkClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StoriesViewModelComponent(
    val screen: Screen,
    val scope: CoroutineScope,
    val repository: NetworkClient,
    seenStoriesStorage: SeenStoriesStorage
) {
    val currentStoryState: MutableStateFlow<String?> = MutableStateFlow(null)
    val currentStoryFlow: StateFlow<String?> = currentStoryState.asStateFlow()
    val awaitStoriesLiveData: SingleEventLiveData<AwaitStories> = SingleEventLiveData<AwaitStories>()
    /**
     * Points to the same object as awaitStoriesLiveData, so posts made through either name reach
     * observers of both.
     */
    val storiesLiveData: SingleEventLiveData<AwaitStories> = awaitStoriesLiveData

    fun checkAwaitStoriesAndSend(
        storiesIndex: Int,
        stories: PromoMedia.Stories,
        list: List<PromoMedia.Stories>
    ) {
        val liveData = awaitStoriesLiveData
        // With no active observer, the event is dropped and the loading id is cleared at once.
        if (liveData.hasActiveObservers()) {
            liveData.postValue(AwaitStories(stories.id, list, storiesIndex))
            // When the loading id is already null, nothing is scheduled.
            if (currentStoryState.value != null) {
                // clear the loading story after a short delay
                scope.launch {
                    // If the scope is cancelled during the 1000 ms wait, the coroutine returns and
                    // the id stays set.
                    try {
                        delay(1000L)
                    } catch (e: Throwable) {
                        return@launch
                    }
                    currentStoryState.value = null
                }
            }
        } else {
            currentStoryState.value = null
        }
    }
}
