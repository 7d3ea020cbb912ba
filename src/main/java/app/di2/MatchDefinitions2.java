/*
 * Builds an AnalyticsScreen, a ServerLanguageMapper, a MatchRepositoryImpl or an HttpDataStorage
 * by classId. The AnalyticsScreen and MatchRepositoryImpl bodies read caller-supplied parameters
 * by position from the ParametersHolder and combine them with collaborators resolved from the
 * scope. The other two depend on the scope alone.
 */
package app.di2;

import app.config.ConfigStore;
import app.config.SettingsRepository;
import app.error3.NetworkErrorMapper;
import app.filter2.JsCheckRunner;
import app.main.NavCommandDispatcher;
import app.mapper.CurrentMatchMapper;
import app.mapper2.CurrentMatchMapperImpl;
import app.mapper2.ServerLanguageMapper;
import app.repository.impl.JsCheckerRepositoryImpl;
import app.repository.impl.MatchRepositoryImpl;
import app.settings2.FlagsStorage;
import app.storage.FlagsStore;
import app.storage.HttpDataStorage;
import app.ui.selectorModel.SelectorModel;
import webview.AnalyticsScreen;
import com.work.api.model.Match;
import com.work.app.model.Screen;
import com.work.app.model.WebViewBundle;
import com.work.app.other.NavCommandSink;
import error.mapping.ErrorMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class MatchDefinitions2 implements Function2 {
    /**
     * Values 0 to 2 select explicit bodies; any other value builds HttpDataStorage.
     */
    public final int classId;

    public MatchDefinitions2(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Scope scope = (Scope) obj;
        ParametersHolder params = (ParametersHolder) obj2;
        // classId selects which definition this instance creates
        switch (classId) {
            case 0: {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "<destruct>");
                // Position 0 must hold a WebViewBundle. If the caller passed no parameters,
                // elementAt fails before any scope lookup.
                WebViewBundle webViewBundle = (WebViewBundle) params.elementAt(0, Reflection.getOrCreateKotlinClass(WebViewBundle.class));
                JsCheckRunner jsCheckRunner = (JsCheckRunner) scope.get(Reflection.getOrCreateKotlinClass(JsCheckerRepositoryImpl.class), null, null);
                // A null bundle at position 0 is rejected here, after the JsCheckRunner has
                // already been resolved.
                Intrinsics.checkNotNullParameter(webViewBundle, "webViewBundle");
                // The screen is always the WEB_VIEW constant from Screen's companion, whatever
                // bundle is passed.
                Screen web_view = Screen.Companion.getWEB_VIEW();
                return new AnalyticsScreen(webViewBundle, web_view, jsCheckRunner);
            }
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new ServerLanguageMapper((SettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null));
            case 2: {
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "<destruct>");
                // Parameters are positional: parametersOf(42L, match) gives longValue 42 and the
                // Match at index 1. The value is read through Number, so only its numeric value is
                // used.
                long longValue = ((Number) params.elementAt(0, Reflection.getOrCreateKotlinClass(Long.class))).longValue();
                Match match = (Match) params.elementAt(1, Reflection.getOrCreateKotlinClass(Match.class));
                NavCommandSink navCommandSink = (NavCommandSink) scope.get(Reflection.getOrCreateKotlinClass(NavCommandDispatcher.class), null, null);
                // ErrorMapper is served by the NetworkErrorMapper registration and
                // CurrentMatchMapper by CurrentMatchMapperImpl, each cast to the interface type.
                ErrorMapper errorMapper = (ErrorMapper) scope.get(Reflection.getOrCreateKotlinClass(NetworkErrorMapper.class), null, null);
                SelectorModel selectorModel = (SelectorModel) scope.get(Reflection.getOrCreateKotlinClass(SelectorModel.class), null, null);
                CurrentMatchMapper currentMatchMapping = (CurrentMatchMapper) scope.get(Reflection.getOrCreateKotlinClass(CurrentMatchMapperImpl.class), null, null);
                // The Match and the long come first in the constructor, ahead of the
                // scope-resolved collaborators.
                return new MatchRepositoryImpl(match, longValue, navCommandSink, errorMapper, selectorModel, currentMatchMapping);
            }
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // FlagsStorage is taken from the FlagsStore registration and cast to the
                // interface.
                return new HttpDataStorage((FlagsStorage) scope.get(Reflection.getOrCreateKotlinClass(FlagsStore.class), null, null));
        }
    }
}
