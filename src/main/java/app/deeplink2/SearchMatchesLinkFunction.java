/*
 * Packs several callbacks behind one Function1, chosen by the kind fixed in the constructor. Kind
 * 0 turns a deep link into a search command. Kind 1 calls the raw work-info DAO's relationship
 * fetcher by reflection. Kind 2 applies the 24-hour filter in the time filter dialog. Kind 3 opens
 * that dialog from championship matches. Every other kind reports a match click. Each branch casts
 * target to the type it expects.
 */
package app.deeplink2;

import app.ui.actions2.TimeFilterDialog;
import app.ui.actions2.TimeFilterSource;

import android.net.Uri;

import androidx.work.impl.model.RawWorkInfoDao_Impl;

import com.work.api.model.Match;
import com.work.app.model.Screen;
import com.work.app.model.TimeFilter;
import com.work.app.model.navCmd.TimeFilterDialogNavCmd;
import com.work.app.ui.champMatchesFlow.ChampMatchesFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.home.items.MatchViewHolder;

import java.util.HashMap;

import app.home.callbacks.MatchCallback;

import app.ui.base.BaseViewModel;

import com.work.app.model.navCmd.SearchMatchesNavCmd;
import com.work.app.model.ToolbarConfig;

public final class SearchMatchesLinkFunction implements Function1 {
  public final int kind;
  public final Object target;

  public SearchMatchesLinkFunction(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object o) {
    switch (kind) {
      case 0:
        {
          Uri deepLink = (Uri) o;
          // Only the opening format is read from the link; no other query parameter affects the
          // search command.
          var format = DeepLinkHandler.parseOpeningFormat(deepLink);
          return new SearchMatchesNavCmd(Screen.Companion.getDEEPLINK(), false, false, format.getForceOther(), null, format.getFromBackStack(), new ToolbarConfig(true, true, false), false, null, null);
        }
      case 1:
        // WorkManager's generated DAO runs its private relationship fetcher here; it is private in the library as built.
        try {
          var fetch = RawWorkInfoDao_Impl.class.getDeclaredMethod("__fetchRelationshipWorkProgressAsandroidxWorkData", HashMap.class);
          fetch.setAccessible(true);
          // target must be a RawWorkInfoDao_Impl and the argument the HashMap the fetcher takes.
          // Lookup, access and in-method failures are all rethrown as IllegalStateException.
          fetch.invoke(target, o);
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
      case 2:
        ((TimeFilterDialog) target).applyTimeFilter(TimeFilter.FOR_24H);
        return Unit.INSTANCE;
      case 3:
        {
          BaseViewModel viewModel = ((ChampMatchesFragment) target).getViewModel();
          // The dialog is opened through the fragment's view model, with CHAMP_MATCHES as its
          // source.
          viewModel.navigate(new TimeFilterDialogNavCmd(TimeFilterSource.CHAMP_MATCHES));
          return Unit.INSTANCE;
        }
      default:
        {
          // Runs for kind 4 and above. The click is reported only when the holder has a bound
          // match and a callback.
          MatchViewHolder holder = (MatchViewHolder) target;
          Match match = holder.match;
          if (match != null) {
            MatchCallback listener = holder.getCallback();
            if (listener != null) {
              listener.onMatchClick(match);
            }
          }
          return Unit.INSTANCE;
        }
    }
  }
}
