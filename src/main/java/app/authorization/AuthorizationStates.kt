/*
 * Sealed set of authorization states; PhoneConfirmed is its only, singleton case.
 */
package app.authorization

sealed interface AuthorizationStates {
    data object PhoneConfirmed: AuthorizationStates
}
