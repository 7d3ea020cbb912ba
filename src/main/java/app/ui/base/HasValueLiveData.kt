/*
 * Delivers each set value only once. setValue raises one flag shared by every wrapper made in
 * observe, and a wrapper forwards a value only if it clears that flag, so among several observers
 * only the first to run gets the value.
 */
package app.ui.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class HasValueLiveData<T> : MutableLiveData<T>() {

    val hasValue = AtomicBoolean(false)

    private val wrappers = mutableMapOf<Observer<in T>, Observer<T>>()

    override fun setValue(value: T) {
        hasValue.set(true)
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // passes on only a value that was set and not yet delivered
        val wrapper = Observer<T> { value ->
            if (hasValue.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
        wrappers[observer] = wrapper
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper: Observer<in T> = wrappers.remove(observer) ?: observer
        // If nothing was mapped, the argument may itself be a wrapper, so map entries holding it
        // are dropped as well.
        if (wrapper === observer) wrappers.values.removeAll { it === observer }
        super.removeObserver(wrapper)
    }

}
