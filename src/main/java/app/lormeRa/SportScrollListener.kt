/*
 * On every scroll, finds the first item at or after the first visible position that carries a
 * sport: a match, live match, match delegate or championship header. It offers that sport to the
 * champ view model's sportFlow with compareAndSet(null, sport). The offer only takes effect while
 * the flow still holds null, so once a sport is set, scrolling never replaces it.
 */
package app.lormeRa

import androidx.recyclerview.widget.RecyclerView
import app.list.FlexibleItem
import app.core.factory.MapHolder
import app.ui.items.ChampionshipHeaderItem
import app.ui.items.LiveMatchDelegate
import app.ui.items.MatchDelegate
import app.ui.items.MatchItem
import com.work.app.ui.champMatchesFlow.ChampMatchesFragment
import com.work.app.uiCore.listCore.sticky.StickyLinearLayoutManager

internal class SportScrollListener(val layoutManager: StickyLinearLayoutManager<MapHolder>, val fragment: ChampMatchesFragment) :
        RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
        var lastItems: List<FlexibleItem> = fragment.adapter.currentList

        // Cuts the adapter list down to its tail from the first visible position. A position of
        // zero or below keeps the whole list, and a position past the last index gives an empty
        // list.
        lastItems = if (lastItems.isEmpty()) emptyList() else {
            when {
                firstItemPosition <= 0 -> lastItems
                firstItemPosition > lastItems.lastIndex -> emptyList()
                firstItemPosition == lastItems.lastIndex -> listOf(lastItems.last())
                else -> {
                    // If taking the tail throws, the whole list is searched instead, so the search
                    // always has a list to work on.
                    try {
                        lastItems.subList(firstItemPosition, lastItems.size)
                    } catch (e: Throwable) {
                        lastItems
                    }
                }
            }
        }

        // the sport of the first item from the visible position on that carries one
        val sport = when (val item = lastItems.firstOrNull {
            it is MatchItem || it is LiveMatchDelegate || it is MatchDelegate || it is ChampionshipHeaderItem
        }) {
            is MatchItem -> item.match.sport
            is LiveMatchDelegate -> item.match.sport
            is MatchDelegate -> item.match.sport
            is ChampionshipHeaderItem -> item.sport
            else -> null
        } ?: return

        // When no item carries a sport, the return above skips this step, and sportFlow keeps
        // whatever it held.
        fragment.champViewModel.sportFlow.compareAndSet(null, sport)
    }
}
