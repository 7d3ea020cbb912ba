/*
 * Stores a number as the state's float x, marks it dirty, then notifies the change.
 */
package app.setters

object FloatSetter : (SetterState, Number) -> Unit {
    override fun invoke(instance: SetterState, next: Number) {
        instance.x = next.toFloat()
        instance.dirty = true
        instance.notifyChanged()
    }
}
