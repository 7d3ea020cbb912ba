/*
 * Loads one sport's matches for a date and maps them, with the filter query, into list items for
 * observers. Each selected date starts a load that cancels the previous one and stores a Resource
 * in resourceState; the combined flow maps each new resource or query and resets loadingLive, and
 * openMatch reads the same state.
 */
package app.results2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData

import app.ui.base.BaseViewModel

import com.work.api.model.Match
import com.work.api.model.Sport
import com.work.app.model.Resource
import com.work.app.model.Screen
import com.work.app.model.Status
import com.work.app.model.navCmd.MatchNavCmd
import com.work.app.model.toMatchChain

import app.ui.common2.getDataOrNull

import app.filter2.MatchesState
import app.filter2.SportMatchesFetcher

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import app.list.FlexibleItem

import app.results.source.MatchesSource

import java.util.concurrent.CancellationException

class ResultsMatchesViewModel(
  private val sport: Sport,
  private val repository: SportMatchesFetcher,
  private val itemMapper: MatchesSource,
  val resultsMatchesFilterRepository: MatchesState,
) : BaseViewModel() {

  companion object {
    val resultsScreen = Screen.RESULTS
  }

  @JvmField
  val loadingLive = MutableLiveData(false)
  val loading: LiveData<Boolean> = loadingLive

  /**
   * Starts as loading so the first mapping shows loading items before any fetch finishes.
   */
  private val resourceState = MutableStateFlow<Resource<List<Match>>>(Resource.loading())
  /**
   * Re-runs when either the resource or the query changes; the 0L timeout stops collection as soon
   * as no observer is active.
   */
  val viewItems: LiveData<List<FlexibleItem>> = resourceState.combine(resultsMatchesFilterRepository.query) { resource, filterQuery ->

    loadingLive.postValue(false)

    when (resource.status) {
      Status.ERROR -> itemMapper.mapError(resource.error)
      Status.LOADING -> itemMapper.mapLoading()
      Status.SUCCESS -> itemMapper.mapSuccess(filterQuery, resource.requireData())
    }
  }.asLiveData(coroutineContext, 0L)

  init {
    resultsMatchesFilterRepository.selectedDate
      .onEach { loadResults(it, true) }
      .launchIn(this)
  }

  fun openMatch(match: Match) {
    navigate(MatchNavCmd(match, match.id, resultsScreen, resourceState.getDataOrNull().toMatchChain()))
  }

  private var loadJob: Job? = null

  fun loadResults(date: Long, showLoading: Boolean) {
    loadJob?.cancel()
    loadJob = launch {
      runCatching {
        if (showLoading) resourceState.value = Resource.loading()
        // Quick successive calls cancel each other during this 300 ms wait, so only the last one
        // reaches the repository.
        delay(300)
        repository.fetchSportMatches(date, sport)
      }.onSuccess {
        resourceState.value = Resource.success(it)
      }.onFailure {
        // A cancellation is reported only through its cause, if it has one.
        if (it is CancellationException) {
          // A plain cancel() from a newer load has no cause, so the superseded job leaves the
          // state untouched.
          it.cause?.let { cause -> resourceState.value = Resource.error(cause) }
        } else {
          resourceState.value = Resource.error(it)
        }
      }
    }
  }
}
