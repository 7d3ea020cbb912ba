/*
 * Reads one story element from its arguments, keyed by the element class's name, and builds an
 * image or a video page view for it, bound to the parent StoriesFragment2. The fragment's
 * lifecycle drives the video view: it plays on resume, pauses on pause and is released when the
 * view is destroyed.
 */
package com.work.app.ui.storiesFlow.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.stories2.StoriesFragment2
import com.work.adminapi.model.media.StoriesElement
import com.work.app.model.AllStories
import com.work.app.ui.storiesFlow.fragment.image.StoryImageFragmentView
import com.work.app.ui.storiesFlow.fragment.video.StoryVideoFragmentView

/**
 * A page of a story group: the element's image or video view, in the group's StoriesFragment2.
 */
class StoryPageFragment : Fragment() {

    private val element: AllStories.Element by lazy {
        // Throws if the arguments hold nothing under that key, so whoever creates this page must
        // put the element there.
        requireNotNull(requireArguments().getSerializable(AllStories.Element::class.java.name) as AllStories.Element?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws unless this page sits directly inside a StoriesFragment2.
        val storiesFragment = requireParentFragment() as StoriesFragment2
        val element = element
        // The when has no else, so it compiles only while these branches cover every type; a new
        // element type needs its own branch here.
        return when (element.source.type) {
            StoriesElement.Type.IMAGE -> StoryImageFragmentView(requireContext(), null).apply { setElement(element, storiesFragment) }
            StoriesElement.Type.VIDEO -> StoryVideoFragmentView(requireContext(), null).apply { setElement(element, storiesFragment) }
        }
    }

    /** Only the page shown is resumed by the pager, so only its video plays. */
    override fun onResume() {
        super.onResume()
        (view as? StoryVideoFragmentView)?.play()
    }

    /**
     * Pauses before super.onPause, so a page swiped away stops its video at once.
     */
    override fun onPause() {
        (view as? StoryVideoFragmentView)?.pause()
        super.onPause()
    }

    /**
     * Releases the player before super.onDestroyView, while view still returns this page's view.
     */
    override fun onDestroyView() {
        (view as? StoryVideoFragmentView)?.release()
        super.onDestroyView()
    }
}
