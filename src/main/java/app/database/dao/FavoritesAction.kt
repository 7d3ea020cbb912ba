/*
 * Acts as one function object whose work is chosen by kind. Kind 0 deletes each favorite in the
 * argument list through the DAO, as a coroutine driven by the continuation passed as input. Any
 * other kind clears the owner's LiveData and runs a non-null NavCmd input against the activity
 * passed as argument. Owner and argument must fit the casts of the chosen kind, or a
 * ClassCastException is thrown.
 */
package app.database.dao

import app.database.entity.FavoriteMatchEntity
import app.dialog2.NavCmdLiveData
import androidx.appcompat.app.AppCompatActivity
import com.work.app.model.navCmd.NavCmd
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class FavoritesAction(
    private val owner: Any?,
    private val kind: Int,
    private val argument: Any?,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val dao = owner as FavoriteMatchDaoImpl
            val favorites = argument as ArrayList<FavoriteMatchEntity>
            // Runs the default bulk delete on the DAO with the continuation passed in as the input.
            val deleteAll: suspend () -> Unit = {
                favorites.forEach { dao.deleteFavoriteMatch(it) }
            }
            // Returns the suspension marker if a delete suspends, otherwise Unit.
            deleteAll.startCoroutineUninterceptedOrReturn(input as Continuation<Unit>)
        }
        else -> {
            val cmd = input as NavCmd?
            if (cmd != null) {
                (owner as NavCmdLiveData).liveData.value = null
                cmd.execute(argument as AppCompatActivity)
            }
            Unit
        }
    }
}
