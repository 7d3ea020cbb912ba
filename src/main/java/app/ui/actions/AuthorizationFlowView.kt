package app.ui.actions

import O.h_2
import Qc.P_2
import Qc.Z_2
import app.ui.authorization.AuthorizationFlowState
import app.ui.compose.ChannelsDialogState
import com.work.app.model.CountryInfo
import com.work.app.model.textWrapper.TextWrapper
import com.work.telmevoCore.repository.telmevo.model.Channel
import com.work.telmevoCore.repository.telmevo.model.Session

/**
 * Read-only state plus commands for one authorization screen; every property is non-nullable, so
 * implementers must supply each value.
 */
interface AuthorizationFlowView {
    val subtitleText: TextWrapper
    val errorText: TextWrapper
    val titleText: TextWrapper
    val countdownState: ChannelsDialogState
    val flowState: AuthorizationFlowState
    val channelState: h_2
    val countryInfo: CountryInfo
    val sessionFlow: Z_2<Session>
    val eventFlow: P_2
    val statusState: h_2

    fun showErrorDialog()
    fun hideProgress()
    fun openChannel(isOpen: Boolean, channel: Channel)

    fun navigateBack()
    fun dismissDialog()
    fun showCountdown()
    /**
     * Refreshing and loading are set separately; only loading is exposed back through isLoading.
     */
    fun setRefreshing(isRefreshing: Boolean)
    fun setLoading(isLoading: Boolean)

    val isVerified: Boolean
    val isLoading: Boolean
}
