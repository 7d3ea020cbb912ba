package app.core.factory

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/**
 * Turns a row's icon source, a drawable resource id, into the drawable to show; a null or 0 id
 * means no icon.
 */
class IconResolver(private val context: Context) {

    fun resolve(source: Int?): Drawable? {
        if (source == null || source == 0) return null
        return AppCompatResources.getDrawable(context, source)
    }
}
