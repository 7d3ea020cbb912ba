/*
 * Shows one story group as a pager of pages from StoriesProvider, under a row of progress bars.
 * createBinding sets up storiesView's pager with those pages and its gestureListener, the close
 * button and a StoryProgressListener. observeLiveData then moves the pager and bars from the view
 * model's progress states and passes its finished event on, while onPause and onResume forward to
 * storiesView. The Stories argument, stored under its class name, is read once and also
 * parameterizes the view model.
 */
package app.stories2

import android.view.LayoutInflater
import androidx.lifecycle.asLiveData
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.list.FragmentPageAdapter
import app.stories.StoriesProvider
import app.ui.base.BaseBindingFragment
import app.ui.base.BaseViewModel
import app.ui.binding.FragmentStoriesBinding
import app.ui.common2.recyclerView
import app.ui.common2.setOnClickAction
import app.ui.common2.setTopMargin
import com.work.app.R
import com.work.app.model.AllStories
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class StoriesFragment2 : BaseBindingFragment<FragmentStoriesBinding>() {

    private val stories: AllStories.Stories by lazy {
        // Throws on first access when the arguments or this Serializable entry are missing.
        requireNotNull(requireArguments().getSerializable(AllStories.Stories::class.java.name) as AllStories.Stories?)
    }

    /**
     * Gives the JVM getter another name, since it would otherwise clash with the getViewModel
     * override below, which returns the same object as a BaseViewModel.
     */
    @get:JvmName("storiesViewModel")
    val viewModel: StoriesViewModel by viewModel(parameters = { parametersOf(stories) })

    override fun getViewModel(): BaseViewModel = viewModel

    private val storyProvider: StoriesProvider by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentStoriesBinding =
        FragmentStoriesBinding.inflate(inflater, parent, false).apply {
            val storyProvider = storyProvider

            val items = storyProvider.provide(stories)
            val adapter = FragmentPageAdapter(this@StoriesFragment2, items)
            storiesView.apply {
                // StoryProgressListener reads viewModel from this view, so both fields are set
                // before that listener is registered at the end of this block.
                fragment = this@StoriesFragment2
                viewModel = this@StoriesFragment2.viewModel

                binding.pager.run {
                    recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                    setAdapter(adapter)
                    // Keeps one page on each side of the shown one alive; with user input disabled
                    // below, swipes do not turn pages and observeLiveData moves the pager instead.
                    offscreenPageLimit = 1
                    setPageTransformer(null)
                    isUserInputEnabled = false
                    registerOnPageChangeCallback(gestureListener)
                }

                // Status bar height from the system dimension, 0 when it cannot be read
                val statusBarHeight = activity?.let { hostActivity ->
                    runCatching {
                        val identifier = hostActivity.resources
                            .getIdentifier("status_bar_height", "dimen", "android")
                        if (identifier > 0) hostActivity.resources.getDimensionPixelSize(identifier) else 0
                    }.getOrNull()
                } ?: 0
                // Example: if margin_16 resolves to 48 px and the status bar is 63 px, the close
                // button sits 111 px down while the bars sit 63 px down.
                val topPadding =
                    this@StoriesFragment2.resources.getDimensionPixelSize(R.dimen.margin_16) + statusBarHeight
                binding.closeButton.setTopMargin(topPadding)
                binding.progresses.setTopMargin(statusBarHeight)
                binding.closeButton.setOnClickAction {
                    binding.progresses.setStates(emptyList())
                    fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                binding.progresses.setListener(StoryProgressListener(this))
            }
        }

    /** The shown element moves the pager and the progress bars; the group's end closes it or opens the next group. */
    override fun observeLiveData() {
        super.observeLiveData()
        viewModel.progressStates.asLiveData().observe(viewLifecycleOwner) { states ->
            (binding as FragmentStoriesBinding?)?.storiesView?.binding?.run {
                progresses.setStates(states)
                // The pager jumps to the shown element without animation each time a state list is
                // emitted.
                pager.setCurrentItem(viewModel.currentIndex.value, false)
            }
        }
        viewModel.finished.observe(viewLifecycleOwner) { (binding as FragmentStoriesBinding?)?.storiesView?.onStoriesFinished() }
    }

    override fun onDestroyView() {
        (binding as FragmentStoriesBinding?)?.run {
            storiesView.run {
                binding.pager.run {
                    // Clears what createBinding attached, so the pager and bars hold no adapter,
                    // callback or listener after the view is gone.
                    adapter = null
                    unregisterOnPageChangeCallback(storiesView.gestureListener)
                }
                binding.progresses.run {
                    setListener(null)
                    setStates(emptyList())
                }
            }
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        (binding as FragmentStoriesBinding?)?.run {
            storiesView.pauseByLifecycle()
        }
    }

    override fun onResume() {
        super.onResume()
        (binding as FragmentStoriesBinding?)?.run {
            storiesView.resumeByLifecycle()
        }
    }
}
