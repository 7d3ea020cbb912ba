/*
 * Selects one of eight behaviors by the kind code fixed at construction. They build a
 * LiveTimeShiftRequest, test whether a list element is a captured sport's tab, turn a deep-link
 * Uri into a navigation command, and configure Ktor logging. The rest dismiss a sheet, apply the
 * system theme, forward an error view's primary action, or expand the match screen's app bar.
 * Kinds 1, 2, 3 and the last read the invocation argument; the others ignore it.
 */
package api.impl;

import android.net.Uri;

import com.google.android.material.appbar.AppBarLayout;
import com.work.api.model.Championship;
import com.work.api.model.Sport;
import com.work.app.model.TalleNixParameters;
import com.work.app.model.OpeningFormat;
import com.work.app.model.UITheme;
import com.work.app.model.navCmd.TalleNixNavCmd;
import com.work.app.model.navCmd.LineNavCmd;
import com.work.app.model.navCmd.MainNavCmd;
import com.work.app.model.ToolbarConfig;
import com.work.app.ui.appearanceFlow.AppearanceFragment;
import com.work.app.ui.matchFlow.MatchFragment;
import com.work.app.uiCore.widget.errorView.ErrorView;

import app.ui.binding.MatchDetailBinding;
import app.deeplink2.DeepLinkHandler;
import app.request.LiveTimeShiftRequest;
import navigation.NavAction;
import navigation.ActionHandler;
import app.ui.base.BaseBottomSheet;
import app.sport.tabs.SportTab;
import io.ktor.client.plugins.logging.LogLevel;
import io.ktor.client.plugins.logging.LoggingConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import navigation.NavActions;

public final class DeepLinkOrClickLambda implements Function1 {
    public final int $kind;
    public final Object target;

    public DeepLinkOrClickLambda(int kind, Object target) {
        this.$kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$kind) {
            case 0: {
                MatchApiImpl eventsApiImpl = (MatchApiImpl) this.target;
                String locale = eventsApiImpl.locale;
                // LiveTimeShiftRequest takes timeout before platform, so these two ints must not be
                // swapped.
                int platform = eventsApiImpl.tracker.provider.get();
                int timeout = eventsApiImpl.timeout;
                return new LiveTimeShiftRequest(locale, timeout, platform);
            }
            case 1:
                // Matches the header item of the captured sport.
                return obj instanceof SportTab
                        && ((SportTab) obj).getSport().getId() == ((Sport) this.target).getId();
            case 2: {
                Uri uri = (Uri) obj;
                // The opening format's forceOther and fromBackStack flags are carried into
                // whichever command is built below.
                OpeningFormat format = DeepLinkHandler.parseOpeningFormat(uri);
                String champId = DeepLinkHandler.getQueryParam(uri, "champID");
                // A missing or non-numeric query value becomes null instead of throwing; for
                // example, champID=abc yields null.
                Long champIdValue = champId != null ? StringsKt.toLongOrNull(champId) : null;
                String sportId = DeepLinkHandler.getQueryParam(uri, "sportID");
                Integer sportIdValue = sportId != null ? StringsKt.toIntOrNull(sportId) : null;
                MainNavCmd cmd;
                // TalleNixNavCmd is chosen only when both ids parse, with a Sport and a
                // Championship built from the ids alone plus empty strings and nulls; otherwise a
                // LineNavCmd is built.
                if (champIdValue != null && sportIdValue != null) {
                    TalleNixParameters parameters = TalleNixParameters.Companion.forLine(
                            new Sport(sportIdValue.intValue(), "", null), new Championship(champIdValue.longValue(), "", "", null));
                    boolean forceOther = format.getForceOther();
                    boolean fromBackStack = format.getFromBackStack();
                    cmd = new TalleNixNavCmd(parameters, false, forceOther, null, true, fromBackStack, new ToolbarConfig(false, true, false),
                            false, null, null);
                } else {
                    // A missing or unparsable sportID becomes -1; for example, a link with only
                    // champID=5 opens the line with sport -1, and the champ id is dropped.
                    int sport = sportIdValue != null ? sportIdValue.intValue() : -1;
                    boolean forceOther = format.getForceOther();
                    boolean fromBackStack = format.getFromBackStack();
                    cmd = new LineNavCmd(sport, false, forceOther, null, true, fromBackStack, new ToolbarConfig(), false, "LINE",
                            null);
                }
                return cmd;
            }
            case 3: {
                LoggingConfig config = (LoggingConfig) obj;
                NavActions navActions = (NavActions) this.target;
                // Every Ktor log message goes to the captured NavActions' invoke, and LogLevel.ALL
                // includes headers and bodies.
                config.setLogger(navActions::invoke);
                config.setLevel(LogLevel.ALL);
                return Unit.INSTANCE;
            }
            case 4:
                ((BaseBottomSheet) this.target).dismissAllowingStateLoss();
                return Unit.INSTANCE;
            case 5:
                ((AppearanceFragment) this.target).applyTheme(UITheme.SYSTEM);
                return Unit.INSTANCE;
            case 6: {
                ErrorView errorView = (ErrorView) this.target;
                // Nothing happens without a primary action; if there is one, it goes to the action
                // listener when a listener is set.
                NavAction errorAction = errorView.primaryAction;
                if (errorAction == null) {
                    return Unit.INSTANCE;
                }
                ActionHandler listener = errorView.actionListener;
                if (listener != null) {
                    listener.handle(errorAction);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any non-null argument triggers the expansion, and its value is otherwise unused.
                // If the binding or app bar is null, nothing happens; otherwise the bar expands
                // with animation.
                if (obj == null) {
                    return Unit.INSTANCE;
                }
                MatchDetailBinding binding = (MatchDetailBinding) ((MatchFragment) this.target).getBinding();
                if (binding != null) {
                    AppBarLayout appBar = binding.appBar;
                    if (appBar != null) {
                        appBar.setExpanded(true, true);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
