/*
 * Names the four suffix modes that VerificationCodeInput chooses between.
 */
package app.ui.components

enum class SuffixState {
    WITH_TIMER, SEND_FIRST_TIME, WAS_SENT_BEFORE, WITH_LOADING
}
