/*
 * Handles the swipe-to-refresh gesture of a MatchListFragment by reloading results through the
 * fragment's ResultsMatchesViewModel. On each refresh it flags loading in the model, reads the
 * selected date from the filter repository, and launches a LoadResultsCoroutine in the model's
 * coroutine scope with that value.
 */
package app.results2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final MatchListFragment fragment;

    public RefreshListener(MatchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        final ResultsMatchesViewModel model = fragment.getResultsViewModel();
        // postValue sets the loading flag before the coroutine is launched. It delivers the value
        // to observers on the main thread later, not at once.
        model.loadingLive.postValue(true);
        long filterId = model.getResultsMatchesFilterRepository().getSelectedDate().getValue();
        // Reloads the results in the view model's coroutine scope
        BuildersKt.launch(model, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadResultsCoroutine(false, model, filterId));
    }
}
