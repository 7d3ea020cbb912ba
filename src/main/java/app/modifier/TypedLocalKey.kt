/*
 * Concrete key whose block supplies the value used when no provider matches.
 */
package app.modifier

class TypedLocalKey<T>(block: () -> T) : ModifierLocalKey<T>(block)
