/*
 * A scope backed by one provider that matches a key only by identity with the provider's key.
 * localProvider must be set before either method runs, or the lateinit access throws.
 */
package app.modifier

import errors.Failures
import localscope.ModifierLocalScope

class ProvidedLocalNode : ModifierLocalScope() {
    lateinit var localProvider: ModifierLocalProvider<*>

    override fun matchesKey(key: ModifierLocalKey<*>): Boolean {
        return key === localProvider.key
    }

    override fun <T> getLocalValue(key: TypedLocalKey<T>): T {
        if (key !== localProvider.key) {
            Failures.failCheck("Check failed.")
        }
        @Suppress("UNCHECKED_CAST")
        return localProvider.value as T
    }
}
