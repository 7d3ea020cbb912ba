package app.ui.items;

import android.view.View;

import androidx.compose.runtime.s0_2;

import app.bottomappbar.NavCommandListener;
import app.padding.StringPadding;
import app.strings.StringConcat;
import app.ui.actions2.TimeFilter;
import app.ui.actions2.TimeFilterDialog;
import app.ui.binding.ContentPanelBinding;
import app.ui.common2.ViewBinder;
import app.ui.dialogs.BaseDialogFragment;

import com.work.app.model.TimerDiff;
import com.work.app.model.UIMatchCardType;
import com.work.app.model.navCmd.AuthNavCmd;
import com.work.app.ui.appearanceFlow.AppearanceFragment;
import com.work.app.uiCore.widget.errorView.ErrorView;

import Lc.DurationUnit;

import navigation.ActionHandler;
import navigation.NavAction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Function1 whose action is picked by kind. The target is cast to a different type in each branch,
 * so a kind paired with the wrong target type throws ClassCastException on invoke.
 */
public final class ViewClickHandler implements Function1 {

    public final int kind;
    public final Object target;

    public ViewClickHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        final Object owner = this.target;
        // Any kind other than 0 to 4 takes the default branch, so an unknown kind treats the
        // target as an ErrorView.
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                NavCommandListener navCommandListener = ((ListenerHolder) owner).listener;
                // With no listener set, the click does nothing.
                if (navCommandListener != null) {
                    navCommandListener.onNavCommand(null, new AuthNavCmd());
                }
                return unit;
            case 1:
                TimerDiff timerDiff = (TimerDiff) obj;
                int durationField = Lc.b_2.w;
                long seconds = Lc.b_2.p(Nc.H_2.K(timerDiff.getLeftTimeMs(), DurationUnit.MILLISECONDS), DurationUnit.SECONDS);
                long secondsPerMinute = 60;
                // Minutes are not capped at 60, e.g. 3725 seconds gives "62:05".
                String minutes = String.valueOf(seconds / secondsPerMinute);
                long remainingSeconds = seconds % secondsPerMinute;
                // Seconds below ten get a leading zero, e.g. "4:07"
                String text = StringConcat.concat(minutes, ":", remainingSeconds < 10L ? StringPadding.pad(remainingSeconds, "0") : String.valueOf(remainingSeconds));
                ((s0_2) owner).setValue(text);
                return unit;
            case 2:
                TimeFilter timeFilter = (TimeFilter) obj;
                Intrinsics.c(timeFilter);
                ContentPanelBinding contentPanelBinding = (ContentPanelBinding) ((TimeFilterDialog) owner).binding;
                // Nothing is bound while the dialog has no binding.
                if (contentPanelBinding != null) {
                    ViewBinder.bind(contentPanelBinding.iconBadge, timeFilter.badge);
                    ViewBinder.bind(contentPanelBinding.iconExtra, timeFilter.extra);
                    ViewBinder.bind(contentPanelBinding.iconTrailing, timeFilter.trailing);
                    ViewBinder.bind(contentPanelBinding.iconMiddle, timeFilter.middle);
                    ViewBinder.bind(contentPanelBinding.iconEnd, timeFilter.end);
                    ViewBinder.bind(contentPanelBinding.iconNote, timeFilter.note);
                    ViewBinder.bind(contentPanelBinding.iconFooter, timeFilter.footer);
                }
                return unit;
            case 3:
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(view2, "it");
                ((AppearanceFragment) owner).getViewModel2().setCardType(UIMatchCardType.COMPACT);
                return unit;
            case 4:
                View view3 = (View) obj;
                Intrinsics.checkNotNullParameter(view3, "it");
                ((BaseDialogFragment) owner).dismissAllowingStateLoss();
                return unit;
            default:
                View view4 = (View) obj;
                int defaultState = ErrorView.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(view4, "it");
                ErrorView errorView = (ErrorView) owner;
                NavAction navAction = errorView.secondaryAction;
                // The click is ignored when there is no secondary action or no action handler.
                if (navAction == null) {
                    return unit;
                }
                ActionHandler actionHandler = errorView.actionHandler;
                if (actionHandler != null) {
                    actionHandler.handle(navAction);
                }
                return unit;
        }
    }
}
