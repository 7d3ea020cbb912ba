/*
 * Bundles four feedback switches (animate, vibrate, lottie, selection toggle) and names four fixed
 * combinations of them as singleton results.
 */
package app.web

open class ResultFlags(val animate: Boolean, val vibrate: Boolean, val playLottie: Boolean, val toggleSelected: Boolean) {
    data object ResultNothing : ResultFlags(false, false, false, false)
    /**
     * Differs from ResultAdded only in not playing the lottie.
     */
    data object ResultDeleted : ResultFlags(true, true, false, true)
    data object ResultAdded : ResultFlags(true, true, true, true)
    data object ResultJustVibrate : ResultFlags(false, true, false, false)
}
