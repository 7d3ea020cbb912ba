/*
 * Holds one raw resource id per animation slot for a theme. Sixteen slots have no default and must
 * be supplied by every config; the other nine default to one shared resource, so a theme changes
 * them only by passing them explicitly. Being a data class, copy() can derive a variant from an
 * existing config.
 */
package app.lottie

import com.work.app.R

data class LottieConfigurationModel(
    val lottieDone: Int,
    val lottieDoneFeedback: Int = R.raw.lottie_done_feedback,
    val lottieDoneSmall: Int = R.raw.lottie_done_small,
    val lottieEmailSent: Int,
    val lottieEyeOpenToClose: Int = R.raw.lottie_eye_open_to_close,
    val lottieFastBet: Int,
    val lottieFavorites: Int,
    val lottieFavoriteActionAdded: Int = R.raw.lottie_favorite_action_added,
    val lottieGears: Int,
    val lottieGift: Int = R.raw.lottie_gift,
    val lottieNewPosts: Int,
    val lottieNoConnection: Int,
    val lottieNotFound: Int,
    val lottiePhoneConfirm: Int,
    val lottieQueue: Int = R.raw.lottie_queue,
    val lottieRefresh: Int,
    val lottieShareBetProcess: Int = R.raw.lottie_share_bet_process,
    val lottieShareBetProcessSuccess: Int = R.raw.lottie_share_bet_process_success,
    val lottieStopWatch: Int,
    val lottieSubscribe: Int,
    val lottieTimelineMicrophone: Int = R.raw.lottie_timeline_microphone,
    val lottieUnsubscribe: Int,
    val lottieWallet: Int,
    val lottieWalletWithCoins: Int,
    val lottieWarning: Int
)
