/*
 * Routes six results-screen callbacks through one Kotlin Function1. kind selects a handler, and
 * target is the object captured at construction. The handlers match a list item by sport id, build
 * a ResultsNavCmd from a deep link, switch the card style to CLASSIC, forward an error view's
 * secondary action, clear a text field and react to a sport change. Each handler casts target and
 * the argument to its own types, so a kind paired with the wrong target throws ClassCastException.
 */
package app.results;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import app.dialog2.ClearableEditController;
import app.deeplink2.DeepLinkHandler;
import app.list.FlexibleItem;
import app.ui.base.BaseThemedFragment;
import app.ui.common2.ContextUtils;
import app.ui.common2.EditTextUtils;
import app.ui.items.SportProvider;

import com.work.api.model.Sport;
import com.work.app.model.AppLoggerKt;
import com.work.app.model.ToolbarConfig;
import com.work.app.model.OpeningFormat;
import com.work.app.model.UIMatchCardType;
import com.work.app.model.navCmd.ResultsNavCmd;
import com.work.app.ui.appearanceFlow.AppearanceFragment;
import com.work.app.ui.matchFlow.MatchFragment;
import com.work.app.uiCore.widget.errorView.ErrorView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import navigation.ActionHandler;
import navigation.NavAction;

import kotlin.jvm.functions.Function1;

public final class ViewActionHandler implements Function1 {
  public final int kind;
  public final Object target;

  public ViewActionHandler(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object it) {
    switch (kind) {
      case 0: return isSameSport((Sport) target, (FlexibleItem) it);
      case 1: return toResultsNavCmd((DeepLinkHandler) target, (Uri) it);
      case 2: return onClassicCardClick((AppearanceFragment) target, (View) it);
      case 3: return onErrorActionClick((ErrorView) target, (View) it);
      case 4: return onClearClick((ClearableEditController) target, (View) it);
      // Kinds 5 and up, and negatives, reach the sport-change handler.
      default: return onSportChanged((MatchFragment) target, (Sport) it);
    }
  }

  private static Object isSameSport(Sport targetSport, FlexibleItem flexibleItem) {
    // Returns a boxed Boolean. A null item, or any item that is not a SportProvider, gives false.
    return flexibleItem instanceof SportProvider
        && ((SportProvider) flexibleItem).getSport().getId() == targetSport.getId();
  }

  private static Object toResultsNavCmd(DeepLinkHandler deepLinkHandler, Uri deepLink) {
    Intrinsics.checkNotNullParameter(deepLink, "deepLink");
    OpeningFormat format = deepLinkHandler.getOpeningFormat(deepLink);
    String sportIdParam = DeepLinkHandler.getQueryParam(deepLink, "sportID");
    Integer parsedSportId;
    int sportId;
    // A missing or non-numeric sport id falls back to -1.
    if (sportIdParam != null && (parsedSportId = StringsKt.toIntOrNull(sportIdParam)) != null) {
      sportId = parsedSportId;
    } else {
      sportId = -1;
    }
    // Only the sport id and the format's forceOther and fromBackStack flags vary. Every other
    // argument is a fixed false, null or ToolbarConfig(false, true, false).
    return new ResultsNavCmd(
        sportId,
        false,
        format.getForceOther(),
        null,
        format.getFromBackStack(),
        new ToolbarConfig(false, true, false),
        false,
        null,
        null);
  }

  private static Object onClassicCardClick(AppearanceFragment fragment, View view) {
    Intrinsics.checkNotNullParameter(view, "it");
    fragment.getViewModel2().getSettingsStore().setMatchCardType(UIMatchCardType.CLASSIC);
    return Unit.INSTANCE;
  }

  private static Object onErrorActionClick(ErrorView errorView, View view) {
    Intrinsics.checkNotNullParameter(view, "it");
    NavAction secondaryAction = errorView.secondaryAction;
    // The secondary action is forwarded only when both the action and the listener are set.
    // Otherwise the click does nothing.
    if (secondaryAction != null) {
      ActionHandler actionHandler = errorView.actionListener;
      if (actionHandler != null) {
        actionHandler.handle(secondaryAction);
      }
    }
    return Unit.INSTANCE;
  }

  private static Object onClearClick(ClearableEditController controller, View view) {
    Intrinsics.checkNotNullParameter(view, "it");
    // After the text is emptied, the caret moves to position 0 and focus is requested before the
    // keyboard is shown, so the field is ready for new input.
    controller.getEditText().setText("");
    EditText editText = controller.getEditText();
    EditTextUtils.setSelectionSafely(editText, 0);
    editText.requestFocus();
    ContextUtils.showKeyboard(editText);
    return Unit.INSTANCE;
  }

  private static Object onSportChanged(MatchFragment fragment, Sport sport) {
    // Applies the color change with argument 3 to the fragment, then logs the new sport under the
    // MATCH_DEBUG_TAG tag.
    BaseThemedFragment.applyColorChange(fragment, 3);
    AppLoggerKt.getLogger()
        .log("new sport id = " + sport, "MATCH_DEBUG_TAG");
    return Unit.INSTANCE;
  }
}
