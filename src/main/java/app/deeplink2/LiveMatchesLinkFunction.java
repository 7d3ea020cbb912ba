/*
 * Packs several callbacks behind one Function1, chosen by the kind fixed in the constructor. Kind
 * 0 parses a deep link into a live-matches navigation command. Kind 1 selects the week chip on a
 * line screen. Kind 2 resets the stored championship-matches filter. Every other kind forwards a
 * filter holder's state to its listener. Each branch casts target to the type it expects, so a
 * target that does not match its kind fails with ClassCastException.
 */
package app.deeplink2;

import android.net.Uri;

import app.lormeRa.TalleNixViewModel;

import com.work.app.model.FilterResetType;
import com.work.app.model.TimeFilter;
import com.work.app.model.navCmd.LiveMatchesNavCmd;
import com.work.app.model.ToolbarConfig;
import com.work.app.ui.champMatchesFlow.ChampMatchesFragment;
import com.work.app.ui.lineFlow.LineFragment;

import kotlin.Unit;


import kotlin.jvm.functions.Function1;

import app.home.items.FilterHolder;

import java.util.Locale;
import java.util.Optional;

import app.home.callbacks.FilterCallback;
import app.main2.FilterAction;

import kotlin.text.StringsKt;

public final class LiveMatchesLinkFunction implements Function1 {
  public final int kind;
  public final Object target;

  public LiveMatchesLinkFunction(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object o) {
    switch (kind) {
      case 0:
        {
          Uri deepLink = (Uri) o;
          var format = DeepLinkHandler.parseOpeningFormat(deepLink);

          // Lowercasing with Locale.ROOT lets tab=Sport or tab=SPORT match, independent of the
          // device locale.
          var tabParam = Optional.ofNullable(DeepLinkHandler.getQueryParam(deepLink, "tab"))
                  .map(tab -> tab.toLowerCase(Locale.ROOT))
                  .orElse(null);

          // The tab decides which parameter is read first. With tab=sport&id=3&sportID=7 the
          // result is 3, and without tab it is 7. A missing or non-numeric first choice falls back
          // to the other parameter, and if both fail the value is -1.
          var sportId = (tabParam != null && tabParam.equals("sport"))
                  ? Optional.ofNullable(DeepLinkHandler.getQueryParam(deepLink, "id"))
                  .map(StringsKt::toIntOrNull)
                  .orElseGet(() -> Optional.ofNullable(DeepLinkHandler.getQueryParam(deepLink, "sportID"))
                          .map(StringsKt::toIntOrNull)
                          .orElse(-1))
                  : Optional.ofNullable(DeepLinkHandler.getQueryParam(deepLink, "sportID"))
                  .map(StringsKt::toIntOrNull)
                  .orElseGet(() -> Optional.ofNullable(DeepLinkHandler.getQueryParam(deepLink, "id"))
                          .map(StringsKt::toIntOrNull)
                          .orElse(-1));

          return new LiveMatchesNavCmd(
                  sportId,
                  false,
                  format.getForceOther(),
                  null,
                  true,
                  format.getFromBackStack(),
                  new ToolbarConfig(),
                  false,
                  "LIVE",
                  null
          );
        }
      case 1:
        ((LineFragment) target).getViewModel().onChipClick(TimeFilter.FOR_WEEK);
        return Unit.INSTANCE;
      // Kind 2 expects a ChampMatchesFragment target.
      case 2:
        {
          TalleNixViewModel viewModel = ((ChampMatchesFragment) target).getViewModel();
          FilterResetType type = FilterResetType.CLICK_BY_CHIPS;
          viewModel.getPreferencesStore().setFilter(new com.work.app.model.TalleNixFilter(TimeFilter.ALL)); // the starting filter back, whatever the reset type
          return Unit.INSTANCE;
        }
      default:
        {
          // Runs for kind 3 and above. Unlike the line callbacks, it calls onFilterAction, and
          // only when both the listener and the state are non-null.
          FilterHolder holder = (FilterHolder) target;
          FilterCallback listener = holder.getListener();
          if (listener != null) {
            FilterAction filter = holder.getState();
            if (filter != null) {
              listener.onFilterAction(filter);
            }
          }
          return Unit.INSTANCE;
        }
    }
  }
}
