/*
 * Sealed key type; kotlinType yields the value used when no provider matches.
 */
package app.modifier

sealed class ModifierLocalKey<T>(val kotlinType: () -> T)
