/*
 * One wrapper serves two roles, depending on what wrapped holds. As a component source, it asks a
 * ComponentHolder for its component. As a task handler, it stores the finished task's ResultHandle
 * in a ResultState and starts it.
 */
package app.push;

import inject.DeferredValue;
import inject.ValueProvider;

import registry.ComponentHolder;

import results.ResultHandle;

import supply.ComponentSupply;

public final class ComponentTaskListener implements DeferredValue.Handler, ComponentSupply.Source {
  public final Object wrapped;

  public ComponentTaskListener(Object wrapped) {
    this.wrapped = wrapped;
  }

  @Override
  public Object getComponent() {
    return ((ComponentHolder) wrapped).obtain();
  }

  @Override
  public void onTaskComplete(ValueProvider task) {
    ResultState actor = (ResultState) wrapped;
    // The handle is stored, refreshState runs and start is called under the state's lock, so code
    // synchronizing on the same state sees the handle only after it has been started.
    synchronized (actor) {
      actor.result = (ResultHandle) task.get();
      actor.refreshState();
      actor.result.start();
    }
  }
}
