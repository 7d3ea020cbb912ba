/*
 * Reads the spacing dimensions from the context's resources once, as whole pixel sizes, and maps
 * each UISpace value to one of them.
 */
package app.core.factory

import android.content.Context
import com.work.app.R
import com.work.app.model.UISpace

class SpacingProvider(context: Context) {

    /**
     * getDimensionPixelSize rounds to whole pixels when the provider is built, so a later resource
     * change only takes effect in a new instance.
     */
    private val spaceOne = context.resources.getDimensionPixelSize(R.dimen.space_one)
    private val spaceTwo = context.resources.getDimensionPixelSize(R.dimen.space_two)
    private val spaceThin = context.resources.getDimensionPixelSize(R.dimen.space_six)
    private val spaceSix = context.resources.getDimensionPixelSize(R.dimen.space_six)
    private val spaceSmall = context.resources.getDimensionPixelSize(R.dimen.space_small)
    private val spaceNormal = context.resources.getDimensionPixelSize(R.dimen.space_normal)
    private val spaceMedium = context.resources.getDimensionPixelSize(R.dimen.space_medium)
    private val spaceSpecial = context.resources.getDimensionPixelSize(R.dimen.space_special)

    /**
     * The when covers every UISpace value as an expression, so a new enum constant fails to
     * compile until it is mapped here. NONE returns 0 without reading a resource.
     */
    fun getSpacing(uiSpace: UISpace): Int {
        return when (uiSpace) {
            UISpace.NONE -> 0
            UISpace.ONE -> spaceOne
            UISpace.TWO -> spaceTwo
            UISpace.THIN -> spaceThin
            UISpace.SMALL -> spaceSmall
            UISpace.NORMAL -> spaceNormal
            UISpace.MEDIUM -> spaceMedium
            UISpace.SIX -> spaceSix
            UISpace.KSENIA_SPECIAL -> spaceSpecial
        }
    }
}
