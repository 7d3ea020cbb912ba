package storypage

import com.work.app.model.AllStories

/**
 * A page of the stories pager: the story element it shows and the time, in ms, already spent on it.
 */
interface StoryView {
    val element: AllStories.Element
    val time: Long
}
