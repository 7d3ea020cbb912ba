/*
 * Puts three click handlers behind Kotlin's Function1 so that one class can stand in for a lambda.
 * The constructor's kind picks which static handler invoke runs, and target is the object that
 * handler acts on. invoke casts target and the argument to that handler's types, so a kind paired
 * with the wrong target throws ClassCastException. Each handler returns Unit.INSTANCE as the
 * lambda result.
 */
package app.nav;

import android.view.View;

import app.factories.ScoreMatchViewHolder;
import app.match.listener.MatchListener;
import app.presenter.Presenter;
import app.ui.guidematchtype.GuideMatchTypeFragment;
import app.ui.guidematchtype.GuideMatchTypeViewModel;

import com.work.api.model.Match;
import com.work.app.model.UIMatchCardType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements Function1 {
  public final int kind;
  public final Object target;

  public ClickDispatcher(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object it) {
    switch (kind) {
      case 0: return onPresenterClick((Presenter) target, (View) it);
      case 1: return onMatchClick((ScoreMatchViewHolder) target, (View) it);
      // Any kind other than 0 or 1, negatives included, reaches the compact-card handler.
      default: return onCompactCardClick((GuideMatchTypeFragment) target, (View) it);
    }
  }

  private static Object onPresenterClick(Presenter presenter, View view) {
    // A null view fails here, reported under the parameter name "it", before the presenter runs.
    Intrinsics.checkNotNullParameter(view, "it");
    presenter.run();
    return Unit.INSTANCE;
  }

  private static Object onMatchClick(ScoreMatchViewHolder viewHolder, View view) {
    Intrinsics.checkNotNullParameter(view, "it");
    // Clicks before a match or listener is set are ignored.
    Match match = viewHolder.match;
    if (match != null) {
      MatchListener listener = viewHolder.clickListener;
      if (listener != null) {
        listener.onMatch(match);
      }
    }
    return Unit.INSTANCE;
  }

  private static Object onCompactCardClick(GuideMatchTypeFragment fragment, View view) {
    Intrinsics.checkNotNullParameter(view, "it");
    GuideMatchTypeViewModel viewModel =
        (GuideMatchTypeViewModel) fragment.getViewModel();
    // The fragment's view model is switched to the COMPACT card style.
    viewModel.setMatchCardType(UIMatchCardType.COMPACT);
    return Unit.INSTANCE;
  }
}
