package app.favourites

import app.ui.base.BaseViewModel
import com.work.app.R
import com.work.app.model.navCmd.AuthNavCmd
import navigation.ErrorViewState
import navigation.ErrorViewStateBuilder
import navigation.NavAction

/**
 * The favourites screen's page while nobody is signed in (FavouritesPresenter's empty page): it asks
 * the user to sign in, and its button opens the sign-in screen.
 */
class FavouriteMatchesLoadingViewModel : BaseViewModel() {

    val errorViewState: ErrorViewState = ErrorViewStateBuilder().apply {
        title = R.string.favourites_sign_in_title
        message = R.string.favourites_sign_in_message
        lottieAttrRes = R.attr.errIconNoSearch
        primaryButtonText = R.string.favourites_sign_in_action
        primaryButtonIsVisible = true
        primaryAction = NavAction.ByNavCmd(AuthNavCmd())
    }.build()
}
