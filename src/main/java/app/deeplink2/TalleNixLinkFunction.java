package app.deeplink2;

import app.ui.actions2.TimeFilterDialog;

import android.net.Uri;

import champs.ChampionshipFactory;

import kotlin.collections.CollectionsKt;

import com.work.api.model.Sport;
import com.work.app.model.TalleNixParameters;
import com.work.app.model.TalleNixParametersParser;
import com.work.app.model.TimeFilter;
import com.work.app.model.UINavigationStyle;
import com.work.app.model.navCmd.TalleNixNavCmd;
import com.work.app.ui.appearanceFlow.AppearanceFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.Objects;
import java.util.Optional;

import kotlin.text.StringsKt;

public final class TalleNixLinkFunction implements Function1 {
  public final int kind;
  public final Object target;

  public TalleNixLinkFunction(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object o) {
    switch (kind) {
      case 0:
        {
          Uri deepLink = (Uri) o;

          return Optional.ofNullable(DeepLinkHandler.getQueryParam(deepLink, "sportID"))
                  .map(StringsKt::toIntOrNull)
                  .map(sportId -> {
                    var sport = new Sport(sportId, "", null);

                    var lineChampIdStr = DeepLinkHandler.getQueryParam(deepLink, "lineChampID");
                    var liveChampIdStr = DeepLinkHandler.getQueryParam(deepLink, "liveChampID");

                    var lineChampId = Optional.ofNullable(lineChampIdStr).map(StringsKt::toLongOrNull).orElse(null);
                    var liveChampId = Optional.ofNullable(liveChampIdStr).map(StringsKt::toLongOrNull).orElse(null);

                    TalleNixParameters talleNixParameters = null;

                    if ((lineChampId != null) && (liveChampId != null)) {
                      if (!lineChampId.equals(liveChampId)) {
                        var liveEntry = new TalleNixParameters.Entry(sport, true, ChampionshipFactory.fromId(liveChampId));
                        var lineEntry = new TalleNixParameters.Entry(sport, false, ChampionshipFactory.fromId(lineChampId));
                        var entries = CollectionsKt.listOf(new TalleNixParameters.Entry[] {liveEntry, lineEntry});
                        talleNixParameters = new TalleNixParameters(entries);
                      } else {
                        talleNixParameters = TalleNixParameters.Companion.forLineAndLive(sport, ChampionshipFactory.fromId(lineChampId));
                      }
                    } else if (lineChampId != null) {
                      talleNixParameters = TalleNixParameters.Companion.forLine(sport, ChampionshipFactory.fromId(lineChampId));
                    } else if (liveChampId != null) {
                      talleNixParameters = TalleNixParameters.Companion.forLive(sport, ChampionshipFactory.fromId(liveChampId));
                    }

                    if (talleNixParameters != null) {
                      var format = DeepLinkHandler.parseOpeningFormat(deepLink);
                      return new TalleNixNavCmd(talleNixParameters, false, format.getForceOther(), null, false, format.getFromBackStack(),
                              null, false, null, null, 730, null);
                    }
                    return null;
                  })
                  .filter(Objects::nonNull)
                  .orElseGet(() -> {
                    var entries = TalleNixParametersParser.INSTANCE.parseQuery(deepLink.getEncodedQuery());
                    if (entries.isEmpty()) {
                      return null;
                    }
                    var format = DeepLinkHandler.parseOpeningFormat(deepLink);
                    return new TalleNixNavCmd(
                            new TalleNixParameters(entries),
                            false,
                            format.getForceOther(),
                            null,
                            false,
                            format.getFromBackStack(),
                            null,
                            false,
                            null,
                            null,
                            730,
                            null
                    );
                  });
        }
      case 1:
        ((TimeFilterDialog) target).selectTimeFilter(TimeFilter.FOR_3D);
        return Unit.INSTANCE;
      default:
        ((AppearanceFragment) target).applyNavigationStyle(UINavigationStyle.BURGER_MENU);
        return Unit.INSTANCE;
    }
  }
}
