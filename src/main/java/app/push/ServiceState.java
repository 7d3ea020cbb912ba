/*
 * Holds the ReadyCallback that RegistrarTaskListener stores and fires while synchronized on this
 * object.
 */
package app.push;

import callbacks.ReadyCallback;

import state.StateBase;

public final class ServiceState extends StateBase {
  public ReadyCallback callback;
}
