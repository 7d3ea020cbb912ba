/*
 * Binds a sport's name and icon into two views.
 */
package app.core.factory

import android.widget.ImageView
import android.widget.TextView
import app.ui.common2.ViewBinder
import com.work.api.model.Sport
import com.work.app.model.SportUIModel

class SportViewHolder(
    private val nameView: TextView,
    private val iconView: ImageView,
    isNighMode: Boolean,
) {
    /**
     * The night-mode flag becomes the async flag, so when it is set, every space in a sport name
     * shows as a line break.
     */
    private val wrapperProvider = AsyncLoggerFactory(isNighMode)

    fun bind(sport: Sport, sportUIModel: SportUIModel) {
        val localizedName = wrapperProvider[sport]
        ViewBinder.setTextWrapper(nameView, localizedName)
        ViewBinder.setImageResId(iconView, sportUIModel.iconResId)
    }
}
