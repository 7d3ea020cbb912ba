/*
 * Bundles four toolbar, list-item and filter callbacks behind Kotlin's Function1. kind picks the
 * handler, and target is the object bound at construction, cast to that handler's type. Three
 * handlers are click actions that return Unit.INSTANCE. The fourth is a predicate that returns a
 * boxed Boolean telling whether a list item is the sport whose id is target. A kind paired with a
 * mismatched target fails with ClassCastException inside invoke.
 */
package app.nav;

import android.view.View;

import app.bottomappbar.NavCommandListener;
import app.factories.SwitchItemHolder;
import app.filter.FilterCallbacks;
import app.list.FlexibleItem;
import app.toolbar.ToolbarPresenter;
import app.ui.languagestate.LanguageStateHolder;
import app.ui.selectorItems.SportItem;
import ui.matches.FavouriteMatchesAction;

import com.work.app.model.navCmd.AuthNavCmd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NavClickHandler implements Function1 {
  public final int kind;
  public final Object target;

  public NavClickHandler(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object it) {
    switch (kind) {
      case 0: return onLeftButtonClick((TextToolbar) target, (View) it);
      case 1: return onAuthClick((SwitchItemHolder) target, (View) it);
      case 2: return onFilterRemoveClick((LanguageStateHolder) target, (View) it);
      // Kinds 3 and up, and negatives, reach the predicate. There target is a nullable Integer and
      // the argument is a list item, not a View.
      default: return isSelectedSport((Integer) target, (FlexibleItem) it);
    }
  }

  private static Object onLeftButtonClick(TextToolbar toolbar, View view) {
    Intrinsics.checkNotNullParameter(view, "it");
    ((ToolbarPresenter) toolbar.getPresenter()).onLeftButtonClick();
    return Unit.INSTANCE;
  }

  private static Object onAuthClick(SwitchItemHolder marketHolder, View view) {
    Intrinsics.checkNotNullParameter(view, "it");
    NavCommandListener listener = (NavCommandListener) marketHolder.getListener();
    if (listener != null) {
      // The auth command goes out with a null first argument. A holder without a listener makes
      // the click a no-op.
      listener.onNavCommand(null, new AuthNavCmd());
    }
    return Unit.INSTANCE;
  }

  private static Object onFilterRemoveClick(LanguageStateHolder stateHolder, View view) {
    Intrinsics.checkNotNullParameter(view, "it");
    FavouriteMatchesAction state = stateHolder.getAction();
    // Both the action and the selection callback must be present. If either is null, the click is
    // dropped without telling anyone.
    if (state == null) {
      return Unit.INSTANCE;
    }
    FilterCallbacks selection = stateHolder.getSelectionCallback();
    if (selection == null) {
      return Unit.INSTANCE;
    }
    selection.onFilterRemoved(state);
    return Unit.INSTANCE;
  }

  private static Object isSelectedSport(Integer sportId, FlexibleItem flexibleItem) {
    Intrinsics.checkNotNullParameter(flexibleItem, "it");
    boolean selected;
    if (flexibleItem instanceof SportItem) {
      int id = ((SportItem) flexibleItem).getSport().getId();
      // A null sportId never matches. For example, target 5 against a SportItem whose sport id is
      // 5 gives true, and id 7 gives false.
      selected = sportId != null && id == sportId.intValue();
    } else {
      // Items that are not SportItem are never selected.
      selected = false;
    }
    return selected;
  }
}
