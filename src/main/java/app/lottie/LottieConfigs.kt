/*
 * Defines the two shared animation configurations, light and dark, each mapping the sixteen themed
 * slots of LottieConfigurationModel to raw resource ids. The dark set points every slot at its
 * `_dark` resource. The nine slots not passed here keep the model's defaults, so both themes use
 * the same resource for them. LottieLocals falls back to lightConfig when no config is provided.
 */
package app.lottie

import com.work.app.R

object LottieConfigs {
    /**
     * Exposed as a plain static field, so Java callers read it without a getter.
     */
    @JvmField
    val lightConfig = LottieConfigurationModel(
        lottieDone = R.raw.lottie_done,
        lottieEmailSent = R.raw.lottie_email_sent,
        lottieFastBet = R.raw.lottie_ic_menu_fast_bets,
        lottieFavorites = R.raw.lottie_favorites,
        lottieGears = R.raw.lottie_gears,
        lottieNewPosts = R.raw.lottie_new_posts,
        lottieNoConnection = R.raw.lottie_no_connection,
        lottieNotFound = R.raw.lottie_not_found,
        lottiePhoneConfirm = R.raw.lottie_phone_confirm,
        lottieRefresh = R.raw.lottie_refresh,
        lottieStopWatch = R.raw.lottie_stopwatch,
        lottieSubscribe = R.raw.lottie_subscribe,
        lottieUnsubscribe = R.raw.lottie_unsubscribe,
        lottieWallet = R.raw.lottie_wallet,
        lottieWalletWithCoins = R.raw.lottie_wallet_with_coins,
        lottieWarning = R.raw.lottie_warning
    )

    /**
     * Same sixteen named arguments as lightConfig; any slot added to the model without a default
     * must be passed in both configs.
     */
    @JvmField
    val darkConfig = LottieConfigurationModel(
        lottieDone = R.raw.lottie_done_dark,
        lottieEmailSent = R.raw.lottie_email_sent_dark,
        lottieFastBet = R.raw.lottie_ic_menu_fast_bets_dark,
        lottieFavorites = R.raw.lottie_favorites_dark,
        lottieGears = R.raw.lottie_gears_dark,
        lottieNewPosts = R.raw.lottie_new_posts_dark,
        lottieNoConnection = R.raw.lottie_no_connection_dark,
        lottieNotFound = R.raw.lottie_not_found_dark,
        lottiePhoneConfirm = R.raw.lottie_phone_confirm_dark,
        lottieRefresh = R.raw.lottie_refresh_dark,
        lottieStopWatch = R.raw.lottie_stopwatch_dark,
        lottieSubscribe = R.raw.lottie_subscribe_dark,
        lottieUnsubscribe = R.raw.lottie_unsubscribe_dark,
        lottieWallet = R.raw.lottie_wallet_dark,
        lottieWalletWithCoins = R.raw.lottie_wallet_with_coins_dark,
        lottieWarning = R.raw.lottie_warning_dark
    )
}
