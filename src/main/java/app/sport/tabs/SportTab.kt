/*
 * Builds a tab for one sport. Type 0 opens the prematch match list, and any other type opens the
 * favourites page for that sport's id.
 */
package app.sport.tabs

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.favourites.FavouriteMatchesPageFragment
import app.list.FragmentItem
import app.results2.MatchListFragment
import app.ui.items.SportProvider
import com.work.api.model.Sport

class SportTab(override val sport: Sport, private val type: Int) : FragmentItem(), SportProvider {

    /**
     * Both branches give the sport id, so two tabs of one sport share an id whatever their type.
     */
    override val itemId: Long = when (type) {
        0 -> sport.id.toLong()
        else -> sport.id.toLong()
    }

    override fun createFragment(): Fragment {
        return when (type) {
            0 -> sport.prematchFragment()
            else -> FavouriteMatchesPageFragment().apply {
                arguments = Bundle().apply {
                    putInt("sport_id_key", sport.id)
                }
            }
        }
    }

    /**
     * Both branches return the same sport.
     */
    fun provideSport(): Sport {
        return when (type) {
            0 -> sport
            else -> sport
        }
    }
}

/**
 * Passes the whole Sport as a Serializable argument, while the favourites page gets only the int
 * id.
 */
fun Sport.prematchFragment() = MatchListFragment().apply {
    arguments = Bundle().apply {
        putSerializable("ResultsMatchesFragment_sport", this@prematchFragment)
    }
}
