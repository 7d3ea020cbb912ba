/*
 * Ignores its argument and returns a global-log command built with the value 1000 and false.
 */
package app.deeplink2;

import com.work.app.model.navCmd.IsEnabledGlobalLogNavCmd;

import kotlin.jvm.functions.Function1;

public final class GlobalLogDisabledFunction implements Function1 {
    @Override
    public final Object invoke(Object o) {
      return new IsEnabledGlobalLogNavCmd(1000L, false);
    }
  }
