/*
 * Builds Koin instances from a Scope and a ParametersHolder, with kind choosing the object. Kinds
 * 0, 2 and the default are singleton bodies that take no parameters, kind 1 builds
 * ResultsMatchesViewModel from two positional parameters, and kind 3 builds a
 * TimelineRepositoryImpl from an Int and a Long. Other dependencies are fetched from the scope by
 * class with no qualifier, so each needs an unqualified definition of exactly that class.
 * ModuleDefinition uses kind 0 for CountryProvider.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.work.api.model.Sport;
import com.work.app.model.ApiSign;
import com.work.app.model.CustomApiSign;
import com.work.app.model.CustomLinkify;


import app.country.impl.CountryProviderImpl;

import app.repository.impl.ResultsRepositoryImpl;
import app.repository.impl.TimelineRepositoryImpl;

import app.filter2.MatchesState;
import app.filter2.SportMatchesFetcher;

import app.storage.ApiSignHolder;

import app.results.source.MatchesSource;
import app.results.source.MatchesSourceImpl;

import app.results2.ResultsMatchesViewModel;

import app.nav.spec.DeepLinkParser;

import app.ui.selectorModel.SelectorModel;

import app.config.ConfigStore;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SingleDefinition implements Function2 {
    public final int kind;

    public SingleDefinition(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Both casts run before the switch, so every kind throws ClassCastException unless Koin
        // passes a Scope and a ParametersHolder.
        Scope Single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(Single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // The shared phone number instance, created on first use.
                PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
                Intrinsics.checkNotNullExpressionValue(phoneNumberUtil, "getInstance(...)");
                // androidApplication fails when Koin was started without an Android context.
                Application application = ModuleExtKt.androidApplication(Single);
                ResultsRepositoryImpl resultsRepository = (ResultsRepositoryImpl) Single.get(Reflection.getOrCreateKotlinClass(ResultsRepositoryImpl.class), null, null);
                ConfigStore configStore = (ConfigStore) Single.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null);
                return new CountryProviderImpl(application, phoneNumberUtil, resultsRepository, configStore);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(Single, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "<destruct>");
                // Parameters are read by position: the caller must pass the Sport first and the
                // MatchesState second, or elementAt fails for a missing or mistyped value.
                Sport sport = (Sport) it.elementAt(0, Reflection.getOrCreateKotlinClass(Sport.class));
                MatchesState matchesState = (MatchesState) it.elementAt(1, Reflection.getOrCreateKotlinClass(MatchesState.class));
                // Resolved by the Impl classes, so definitions must exist under
                // ResultsRepositoryImpl and MatchesSourceImpl rather than the interfaces.
                return new ResultsMatchesViewModel(sport, (SportMatchesFetcher) Single.get(Reflection.getOrCreateKotlinClass(ResultsRepositoryImpl.class), null, null), (MatchesSource) Single.get(Reflection.getOrCreateKotlinClass(MatchesSourceImpl.class), null, null), matchesState);
            }
            case 2:
                Intrinsics.checkNotNullParameter(Single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new CustomLinkify(ModuleExtKt.androidApplication(Single), (DeepLinkParser) Single.get(Reflection.getOrCreateKotlinClass(DeepLinkParser.class), null, null));
            case 3: {
                Intrinsics.checkNotNullParameter(Single, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "<destruct>");
                // Reading through Number accepts the boxed Integer and Long; for parameters 3 and
                // 42L the result is a repository built with 3, the SelectorModel and 42, in that
                // order.
                int intValue = ((Number) it.elementAt(0, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
                long longValue = ((Number) it.elementAt(1, Reflection.getOrCreateKotlinClass(Long.class))).longValue();
                SelectorModel selectorModel = (SelectorModel) Single.get(Reflection.getOrCreateKotlinClass(SelectorModel.class), null, null);
                return new TimelineRepositoryImpl(intValue, selectorModel, longValue);
            }
            default:
                Intrinsics.checkNotNullParameter(Single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // SharedPreferences must itself have a Koin definition; this body does not open a
                // preferences file.
                SharedPreferences sharedPreferences = (SharedPreferences) Single.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                ApiSignHolder apiSignHolder = new ApiSignHolder();
                // A missing secret, missing platform and missing flag give empty strings and
                // false, so with nothing stored the holder gets an ApiSign of two empty strings
                // and a disabled flag.
                String secret = sharedPreferences.getString("customApiSign_secret", null);
                if (secret == null) {
                    secret = "";
                }
                String platform = sharedPreferences.getString("customApiSign_platform", null);
                // The preferences are read only when this body runs, so the holder starts with
                // whatever was stored at that moment.
                apiSignHolder.apiSign = new CustomApiSign(new ApiSign(secret, platform != null ? platform : ""), sharedPreferences.getBoolean("customApiSign_isEnabled", false));
                return apiSignHolder;
        }
    }
}
