/*
 * Copies the box's value into the state and marks it dirty before notifying, so the change is
 * already recorded when listeners are told.
 */
package app.setters

import app.values.ValueBox

object RefSetter : (SetterState, ValueBox) -> Unit {
    override fun invoke(instance: SetterState, next: ValueBox) {
        instance.value = next.value
        instance.dirty = true
        instance.notifyChanged()
    }
}
