/*
 * Stores a number as the state's float y, marks y dirty, then notifies the change.
 */
package app.setters

object FloatPairSetter : (SetterState, Number) -> Unit {
    override fun invoke(instance: SetterState, next: Number) {
        instance.y = next.toFloat()
        instance.yDirty = true
        instance.notifyChanged()
    }
}
