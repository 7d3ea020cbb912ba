/*
 * Returns a new SetterState on every call.
 */
package app.setters

object InstanceFactory : () -> SetterState {
    override fun invoke(): SetterState {
        return SetterState()
    }
}
