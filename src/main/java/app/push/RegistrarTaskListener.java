/*
 * One wrapper serves two roles, depending on what wrapped holds. As a component creator, it passes
 * the wrapped ComponentKey and the lookup container to FirebaseMessagingRegistrar.a. As a task
 * handler, it stores the finished task's ReadyCallback in a ServiceState and fires it.
 */
package app.push;

import callbacks.ReadyCallback;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import components.ComponentCreator;
import components.ComponentKey;
import components.ComponentLookup;

import inject.DeferredValue;
import inject.ValueProvider;

public final class RegistrarTaskListener implements DeferredValue.Handler, ComponentCreator {
  public final Object wrapped;

  public RegistrarTaskListener(Object wrapped) {
    this.wrapped = wrapped;
  }

  @Override
  public Object createComponent(ComponentLookup container) {
    return FirebaseMessagingRegistrar.a((ComponentKey) wrapped, container);
  }

  @Override
  public void onTaskComplete(ValueProvider task) {
    ServiceState actor = (ServiceState) wrapped;
    // The store and the onReady call both happen while holding the state's lock.
    synchronized (actor) {
      actor.callback = (ReadyCallback) task.get();
      // A task that yields null leaves the callback null and fires nothing.
      if (actor.callback != null) {
        actor.callback.onReady();
      }
    }
  }
}
