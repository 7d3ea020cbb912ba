/*
 * Holds the ResultHandle that ComponentTaskListener stores while locked on this object;
 * refreshState shares that lock and does nothing.
 */
package app.push;

import results.ResultHandle;

import state.StateBase;

public final class ResultState extends StateBase {
  public ResultHandle result;

  public final synchronized void refreshState() {}
}
