/*
 * Wraps every observer in a SingleEventObserver kept in the observers set. setValue marks each
 * held wrapper pending, and a wrapper forwards a value only while pending, clearing the flag as it
 * does. postValue reaches the overridden setValue on the main thread, so posted values are marked
 * the same way.
 */
package app.ui.base

import androidx.annotation.MainThread
import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * LiveData that delivers each value at most once to each observer that was registered
 * when the value was set. Observers added afterwards do not receive that value.
 */

class SingleEventLiveData<T> : LiveData<T>() {

    val observers = ArraySet<SingleEventObserver<in T>>(0)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        SingleEventObserver<T>(observer)
            .also { observers.add(it) }
            .let { super.observe(owner, it) }
    }

    @MainThread
    override fun observeForever(observer: Observer<in T>) {
        SingleEventObserver<T>(observer)
            .also { observers.add(it) }
            .let { super.observeForever(it) }
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        if (observer is SingleEventObserver<*>) {
            if (observers.remove(observer)) {
                super.removeObserver(observer)
                return
            }
        }

        // Otherwise the set is searched for the wrapper of the given observer; only the first
        // match is removed, so an observer added twice needs two calls.
        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val wrapper = iterator.next()
            if (wrapper.observer == observer) {
                iterator.remove()
                super.removeObserver(wrapper)
                break
            }
        }
    }

    public override fun postValue(value: T) {
        super.postValue(value)
    }

    @MainThread
    public override fun setValue(value: T) {
        // Marking must come before super.setValue dispatches; an inactive wrapper keeps its flag
        // and receives the value once it becomes active.
        observers.forEach { it.pending = true }
        super.setValue(value)
    }

    class SingleEventObserver<T>(
        val observer: Observer<in T>
    ) : Observer<T> {

        var pending = false

        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }
    }
}
