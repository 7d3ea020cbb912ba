/*
 * Chooses the screen for one pager page: page 0 shows phone-number entry, page 1 shows
 * verification-code entry, and any other index renders nothing.
 */
package app.authorization

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.actions.AuthorizationFlowView

class HorizontalPagerContent(private val authFlow: AuthorizationFlowView) {
    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        page: Int
    ) {
        when (page) {
            0 -> PhoneNumberScreen(authFlow, Modifier)
            1 -> VerificationCodeScreen(authFlow, Modifier)
        }
    }
}
