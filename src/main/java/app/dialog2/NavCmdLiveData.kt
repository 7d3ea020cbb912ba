package app.dialog2

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.database.dao.FavoritesAction
import com.work.app.model.navCmd.NavCmd

class NavCmdLiveData {
    /**
     * Holds at most one pending command. Null means nothing is pending.
     */
    val liveData = MutableLiveData<NavCmd?>()

    fun observe(owner: AppCompatActivity) {
        liveData.observe(owner, Observer(FavoritesAction(this, 1, owner)))
    }
}
