package sportlist

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.list.FragmentItem
import app.talleNix.impl.TalleNixPageFragment
import app.ui.items.SportProvider
import com.work.api.model.Sport

/**
 * A page of the live screen: the live matches of one sport, whose id the page reads from its
 * arguments.
 */
class SportItem(override val sport: Sport) : FragmentItem(), SportProvider {

    override val itemId: Long = sport.id.toLong()

    override fun createFragment(): Fragment = TalleNixPageFragment().apply {
        arguments = Bundle().apply { putInt("sport_id_key", sport.id) }
    }
}
