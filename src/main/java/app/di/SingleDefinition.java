package app.di;

import D0.B_2;

import android.app.Application;
import android.content.SharedPreferences;

import com.work.api.model.Sport;
import com.work.app.model.ApiSign;
import com.work.app.model.CustomApiSign;
import com.work.app.model.CustomLinkify;

import java.util.HashMap;
import java.util.logging.Logger;

import app.country.impl.CountryProviderImpl;

import app.repository.impl.ResultsRepositoryImpl;
import app.repository.impl.SportMatchesFetcherImpl;
import app.repository.impl.TimelineRepositoryImpl;

import app.filter2.MatchesState;
import app.filter2.SportMatchesFetcher;

import app.storage.ApiSignHolder;

import app.results.source.MatchesSource;
import app.results.source.MatchesSourceImpl;

import app.results2.ResultsMatchesViewModel;

import app.nav.spec.DeepLinkParser;

import app.ui.selectorModel.SelectorModel;

import app.settings2.ConfigStore;

import sb.p_2;

import tb.E_2;
import tb.F_2;
import tb.l_2;

public final class SingleDefinition implements p_2 {
    public final int kind;

    public SingleDefinition(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Qd.a_2 Single = (Qd.a_2) obj;
        Nd.a_2 it = (Nd.a_2) obj2;
        // kind 0 builds CountryProviderImpl, 1 ResultsMatchesViewModel, 2 CustomLinkify, 3
        // TimelineRepositoryImpl, anything else ApiSignHolder.
        switch (i) {
            case 0: {
                l_2.f(Single, "$this$single");
                l_2.f(it, "it");
                Logger logger = com.google.i18n.phonenumbers.a_2.h;
                com.google.i18n.phonenumbers.a_2 phoneNumberUtil;
                // Creates the shared phone number instance on first use.
                synchronized (com.google.i18n.phonenumbers.a_2.class) {
                    // The check runs inside the class lock, so only one caller builds the
                    // instance.
                    if (com.google.i18n.phonenumbers.a_2.A == null) {
                        u6.a_2 dependencies = u6.a_2.d;
                        v6.a_2 metadataLoader = dependencies.b;
                        // Throwing here leaves A unset, so a later call tries the creation again.
                        if (metadataLoader == null) {
                            throw new IllegalArgumentException("metadataLoader could not be null.");
                        }
                        v5.d_2 fileNameProvider = dependencies.c;
                        v6.b_2 metadataParser = dependencies.a;
                        B_2 metadataSource = new B_2(fileNameProvider, metadataLoader, metadataParser);
                        HashMap map = B5.b_2.f();
                        com.google.i18n.phonenumbers.a_2.l(new com.google.i18n.phonenumbers.a_2(metadataSource, map));
                    }
                    phoneNumberUtil = com.google.i18n.phonenumbers.a_2.A;
                }
                l_2.e(phoneNumberUtil, "getInstance(...)");
                // The Application comes from the scope, alongside the repository and config store
                // resolved below.
                Application application = Ed.d_2.e(Single);
                F_2 reflectionFactory = E_2.a;
                ResultsRepositoryImpl resultsRepository = (ResultsRepositoryImpl) Single.a(reflectionFactory.b(ResultsRepositoryImpl.class), null, null);
                ConfigStore configStore = (ConfigStore) Single.a(reflectionFactory.b(ConfigStore.class), null, null);
                return new CountryProviderImpl(application, phoneNumberUtil, resultsRepository, configStore);
            }
            case 1: {
                l_2.f(Single, "$this$viewModel");
                l_2.f(it, "<destruct>");
                F_2 reflectionFactory = E_2.a;
                // Parameters are positional: 0 is the Sport, 1 the MatchesState, in the order the
                // caller passed them.
                Sport sport = (Sport) it.a(0, reflectionFactory.b(Sport.class));
                MatchesState matchesState = (MatchesState) it.a(1, reflectionFactory.b(MatchesState.class));
                // Resolved by the Impl classes, so definitions must exist under
                // SportMatchesFetcherImpl and MatchesSourceImpl rather than the interfaces.
                return new ResultsMatchesViewModel(sport, (SportMatchesFetcher) Single.a(reflectionFactory.b(SportMatchesFetcherImpl.class), null, null), (MatchesSource) Single.a(reflectionFactory.b(MatchesSourceImpl.class), null, null), matchesState);
            }
            case 2:
                l_2.f(Single, "$this$single");
                l_2.f(it, "it");
                return new CustomLinkify(Ed.d_2.e(Single), (DeepLinkParser) Single.a(E_2.a.b(DeepLinkParser.class), null, null));
            case 3: {
                l_2.f(Single, "$this$factory");
                l_2.f(it, "<destruct>");
                F_2 reflectionFactory = E_2.a;
                // Example: parameters (5, 1700L) give TimelineRepositoryImpl(5, selectorModel,
                // 1700); the long goes last, not second.
                int intValue = ((Number) it.a(0, reflectionFactory.b(Integer.class))).intValue();
                long longValue = ((Number) it.a(1, reflectionFactory.b(Long.class))).longValue();
                SelectorModel selectorModel = (SelectorModel) Single.a(reflectionFactory.b(SelectorModel.class), null, null);
                return new TimelineRepositoryImpl(intValue, selectorModel, longValue);
            }
            default:
                l_2.f(Single, "$this$single");
                l_2.f(it, "it");
                SharedPreferences sharedPreferences = (SharedPreferences) Single.a(E_2.a.b(SharedPreferences.class), null, null);
                // A new holder is built each time this runs, reflecting the preferences stored at
                // that moment.
                ApiSignHolder apiSignHolder = new ApiSignHolder();
                // A missing secret or platform becomes an empty string, so ApiSign never receives
                // null.
                String secret = sharedPreferences.getString("customApiSign_secret", null);
                if (secret == null) {
                    secret = "";
                }
                String platform = sharedPreferences.getString("customApiSign_platform", null);
                // The custom sign stays disabled unless the enabled flag was stored as true.
                apiSignHolder.customApiSign = new CustomApiSign(new ApiSign(secret, platform != null ? platform : ""), sharedPreferences.getBoolean("customApiSign_isEnabled", false));
                return apiSignHolder;
        }
    }
}
