package app.results2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final MatchListFragment fragment;

    public RefreshListener(MatchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        final ResultsMatchesViewModel model = fragment.getResultsViewModel();
        // postValue may be called from any thread. The flag reaches observers later, on the main
        // thread.
        model.loadingLive.postValue(true);
        // The filter id is read once, so the reload uses the filter set when the swipe happened.
        long filterId = model.filterRepository.getFilterId();
        // Reloads the results in the view model's coroutine scope
        Nc.f_2.c(model, null, null, new LoadResultsCoroutine(false, model, filterId, null), 3);
    }
}
