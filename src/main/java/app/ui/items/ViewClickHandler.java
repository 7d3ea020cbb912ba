/*
 * Routes six kinds of callback through one Function1, with kind choosing how target and the
 * argument are cast. Kinds 0, 3, 4 and the default handle View clicks: they send an AuthNavCmd to
 * a ListenerHolder's listener, set the COMPACT match card type, dismiss a DialogFragment allowing
 * state loss, or pass an ErrorView's secondaryAction to its actionListener. Kind 1 turns a
 * TimerDiff's remaining milliseconds into a minutes:seconds string written into a MutableState.
 * Kind 2 shows the check icon for the current time filter on a TimeFilterDialog's binding. Every
 * branch returns Unit.
 */
package app.ui.items;

import android.view.View;

import androidx.compose.runtime.MutableState;

import app.bottomappbar.NavCommandListener;
import app.padding.StringPadding;
import app.text.StringConcat;
import app.ui.actions2.TalleNixParentHost;
import app.ui.actions2.TimeFilterDialog;
import app.ui.binding.ContentPanelBinding;
import app.ui.common2.ViewBinder;
import androidx.fragment.app.DialogFragment;

import com.work.app.model.TimeFilter;
import com.work.app.model.TimerDiff;
import com.work.app.model.UIMatchCardType;
import com.work.app.model.navCmd.AuthNavCmd;
import com.work.app.ui.appearanceFlow.AppearanceFragment;
import com.work.app.uiCore.widget.errorView.ErrorView;

import kotlin.time.Duration;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

import navigation.ActionHandler;
import navigation.NavAction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ViewClickHandler implements Function1 {

    /**
     * Picks the branch in invoke, and so fixes which type target must have; a mismatched target
     * fails with ClassCastException when invoked.
     */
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
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                NavCommandListener navCommandListener = ((ListenerHolder) owner).getListener();
                // Same as kind 0 of NavigationHandler: a missing listener silently drops the
                // click.
                if (navCommandListener != null) {
                    navCommandListener.onNavCommand(null, new AuthNavCmd());
                }
                return unit;
            case 1:
                TimerDiff timerDiff = (TimerDiff) obj;
                Duration.Companion durationField = Duration.Companion;
                // TimeUnit.convert truncates, so 425 999 ms becomes 425 seconds, giving minutes
                // "7" and 5 remaining seconds, shown as 7:05.
                long seconds = DurationUnitKt.toTimeUnit(DurationUnit.SECONDS).convert(timerDiff.getLeftTimeMs(), DurationUnitKt.toTimeUnit(DurationUnit.MILLISECONDS));
                long secondsPerMinute = 60;
                String minutes = String.valueOf(seconds / secondsPerMinute);
                long remainingSeconds = seconds % secondsPerMinute;
                // Seconds below ten get a leading zero, e.g. "4:07"
                String text = StringConcat.INSTANCE.build(minutes, ":", remainingSeconds < 10L ? StringPadding.pad(remainingSeconds, "0") : String.valueOf(remainingSeconds));
                ((MutableState) owner).setValue(text);
                return unit;
            case 2:
                TalleNixParentHost timeFilter = (TalleNixParentHost) obj;
                // A null argument throws here, before the dialog's binding is read.
                Intrinsics.checkNotNull(timeFilter);
                ContentPanelBinding contentPanelBinding = (ContentPanelBinding) ((TimeFilterDialog) owner).getBinding();
                // Nothing is bound while the dialog has no binding. Each check icon is shown only beside the
                // text of the filter the state holds.
                if (contentPanelBinding != null) {
                    // Each icon compares against a different filter, so at most one of the seven
                    // is visible; any other filter value hides them all.
                    ViewBinder.setVisible(contentPanelBinding.iconBadge, timeFilter.getTimeFilter() == TimeFilter.FOR_12H);
                    ViewBinder.setVisible(contentPanelBinding.iconExtra, timeFilter.getTimeFilter() == TimeFilter.FOR_6H);
                    ViewBinder.setVisible(contentPanelBinding.iconTrailing, timeFilter.getTimeFilter() == TimeFilter.FOR_24H);
                    ViewBinder.setVisible(contentPanelBinding.iconMiddle, timeFilter.getTimeFilter() == TimeFilter.TODAY);
                    ViewBinder.setVisible(contentPanelBinding.iconEnd, timeFilter.getTimeFilter() == TimeFilter.FOR_2H);
                    ViewBinder.setVisible(contentPanelBinding.iconNote, timeFilter.getTimeFilter() == TimeFilter.FOR_WEEK);
                    ViewBinder.setVisible(contentPanelBinding.iconFooter, timeFilter.getTimeFilter() == TimeFilter.FOR_3D);
                }
                return unit;
            case 3:
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(view2, "it");
                ((AppearanceFragment) owner).getViewModel2().getSettingsStore().setMatchCardType(UIMatchCardType.COMPACT);
                return unit;
            case 4:
                View view3 = (View) obj;
                Intrinsics.checkNotNullParameter(view3, "it");
                ((DialogFragment) owner).dismissAllowingStateLoss();
                return unit;
            default:
                View view4 = (View) obj;
                int defaultState = ErrorView.$stable;
                Intrinsics.checkNotNullParameter(view4, "it");
                ErrorView errorView = (ErrorView) owner;
                NavAction navAction = errorView.secondaryAction;
                // Without a secondaryAction the click does nothing, and an action with no
                // actionListener is dropped as well.
                if (navAction == null) {
                    return unit;
                }
                ActionHandler actionHandler = errorView.actionListener;
                if (actionHandler != null) {
                    actionHandler.handle(navAction);
                }
                return unit;
        }
    }
}
