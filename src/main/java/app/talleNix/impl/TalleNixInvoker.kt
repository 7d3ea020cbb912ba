package app.talleNix.impl

import app.ui.base.BaseBindingFragment
import com.work.app.model.Resource
import com.work.app.model.Status
import com.work.app.model.touch
import com.work.app.ui.champMatchesFlow.ChampMatchesFragment

/**
 * Callback passed along with a handled navigation action;
 * [kind] selects the fragment type it works on.
 */
class TalleNixInvoker(
    private val target: BaseBindingFragment<*>,
    private val kind: Int,
) : () -> Unit {

    /**
     * Kind 0 casts target to TalleNixPageFragment and any other value casts it to
     * ChampMatchesFragment, so a kind that doesn't match the target throws ClassCastException.
     */
    override fun invoke() = when (kind) {
        0 -> getActionOf_TalleNixPageFragment()
        else -> getActionOf_TalleNixFragment()
    }

    private fun getActionOf_TalleNixPageFragment() {
        with(target as TalleNixPageFragment) {
            getViewModel().matchesState.lastUpdateState.touch()
        }


    }

    private fun getActionOf_TalleNixFragment() {
        with((target as ChampMatchesFragment).champViewModel) {

            loadingLiveData.postValue(false)
            // Reload only when the current data is not being loaded already.
            with(filterState) {
                // The cast expects a non-null Resource, so an unset state value throws here
                // instead of skipping the reload.
                when ((lormeRa.value as Resource<*>).status) {
                    Status.SUCCESS -> load(setInitialDelay = true, invalidate = true)
                    Status.ERROR -> load(setInitialDelay = true, invalidate = true)
                    Status.LOADING -> {}
                }
            }


        }


    }
}
