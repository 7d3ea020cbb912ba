/*
 * Function0 used as a lazy initializer whose result depends on kind: 0 reads a SelectorDialog's
 * SelectorBundle from its arguments, 1 returns a ChampionshipViewHolder's wh_top_selector size in
 * pixels, and any other value runs StoriesFragment.validateCurrentPage.
 */
package app.ui.selectorFlow

import android.os.Build
import app.stories2.StoriesFragment
import app.ui.common2.context
import selector.ChampionshipViewHolder
import com.work.app.R
import compat.BundleReader

// Shared initializer; kind selects what is computed from target.
class SelectorThunk(val kind: Int, val target: Any):Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> run {
                val dialog = target as SelectorDialog

                (if (Build.VERSION.SDK_INT >= 33) {
                    BundleReader.readSerializable(dialog.requireArguments())!!
                } else {
                    @Suppress("DEPRECATION")
                    dialog.requireArguments().getSerializable("SelectorDialog_selector_bundle") as SelectorBundle
                }) as SelectorBundle
            }
            1 -> run {
                val holder = (target as ChampionshipViewHolder)
                val context = holder.context

                context.resources.getDimensionPixelSize(R.dimen.wh_top_selector)
            }
            else -> run {
                (target as StoriesFragment).validateCurrentPage()
                Unit
            }
        }
    }
}
