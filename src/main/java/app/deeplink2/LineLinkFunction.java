/*
 * Packs several unrelated callbacks behind one Function1, chosen by the kind fixed in the
 * constructor. Kind 0 parses a deep link into a line or championship navigation command. Kind 2
 * calls WorkManager's DAO relationship fetcher by reflection. Kind 3 selects today's chip on a
 * line screen. Every other kind forwards a filter holder's state to its listener. Each branch
 * casts the argument or target to the type it expects, so a target that does not match its kind
 * fails with ClassCastException.
 */
package app.deeplink2;

import android.net.Uri;

import androidx.work.impl.model.WorkSpecDao_Impl;

import champs.ChampionshipFactory;

import com.work.api.model.Sport;
import com.work.app.model.TalleNixParameters;
import com.work.app.model.TimeFilter;
import com.work.app.model.navCmd.TalleNixNavCmd;
import com.work.app.model.navCmd.LineNavCmd;
import com.work.app.model.ToolbarConfig;
import com.work.app.ui.lineFlow.LineFragment;

import kotlin.Unit;


import kotlin.jvm.functions.Function1;

import app.home.items.FilterHolder;

import java.util.HashMap;
import java.util.Optional;

import app.home.callbacks.FilterCallback;
import app.main2.FilterAction;

import kotlin.text.StringsKt;

public final class LineLinkFunction implements Function1 {
  public final int kind;
  /**
   * Kind 0 ignores target; the other kinds cast it to the type their branch needs.
   */
  public final Object target;

  public LineLinkFunction(int kind, Object target) {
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
          // A missing or non-numeric champID gives null, since toLongOrNull returns null and
          // Optional.map makes that empty; champID=abc gives null.
          var champId = Optional.ofNullable(DeepLinkHandler.getQueryParam(deepLink, "champID"))
                  .map(StringsKt::toLongOrNull)
                  .orElse(null);
          var sportId = Optional.ofNullable(DeepLinkHandler.getQueryParam(deepLink, "sportID"))
                  .map(StringsKt::toIntOrNull)
                  .orElse(null);

          // Both ids are needed to open a championship; sportID=5 alone opens the line for sport
          // 5, and with neither id the line gets -1.
          if ((champId != null) && (sportId != null)) {
            // Only the sport id is known from the link, so the Sport gets an empty name and a null
            // third field.
            var parameters = TalleNixParameters.Companion.forLine(new Sport(sportId, "", null), ChampionshipFactory.fromId(champId));
            return new TalleNixNavCmd(parameters, false, format.getForceOther(), null, true, format.getFromBackStack(),
                    new ToolbarConfig(false, true, false), false, null, null);
          } else {
            return new LineNavCmd(sportId != null ? sportId : -1, false, format.getForceOther(), null, true, format.getFromBackStack(),
                    new ToolbarConfig(), false, "LINE", null);
          }
        }
      // Kind 1, coil's DiskLruCache journal-error callback, is the library copy in JournalErrorsCopy.
      case 2:
        // WorkManager's generated DAO runs its private relationship fetcher here; it is private in the library as built.
        try {
          var fetch = WorkSpecDao_Impl.class.getDeclaredMethod("__fetchRelationshipWorkProgressAsandroidxWorkData", HashMap.class);
          fetch.setAccessible(true);
          // The argument is passed as the HashMap the fetcher takes, and target must be the DAO
          // instance. An exception thrown inside the fetcher arrives as InvocationTargetException,
          // which is also a ReflectiveOperationException, so it is rethrown unchecked too.
          fetch.invoke(target, o);
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
      case 3:
        ((LineFragment) target).getViewModel().onChipClick(TimeFilter.TODAY);
        return Unit.INSTANCE;
      default:
        {
          // Runs for kind 1 and any kind above 3. Nothing is sent unless both the listener and the
          // holder's state are non-null.
          FilterHolder holder = (FilterHolder) target;
          FilterCallback listener = holder.getListener();
          if (listener != null) {
            FilterAction filter = holder.getState();
            if (filter != null) {
              listener.onFilterChange(filter);
            }
          }
          return Unit.INSTANCE;
        }
    }
  }
}
