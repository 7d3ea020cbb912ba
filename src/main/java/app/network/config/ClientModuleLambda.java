package app.network.config;

import Ca.j_2;

import Ec.C_2;

import Ga.H_2;
import Ga.m_2;
import Ga.s_2;

import app.apiurl.ApiUrlProvider;
import app.currentapp.CurrentAppRepository;
import app.data.AuthRepository;
import app.data.AuthRepositoryManager;
import app.data.FooterRepository;
import app.di2.ChampDefinitions;
import app.di2.MatchesDefinitions;
import app.di2.PreferenceDefinitions;
import app.di2.SplashDefinitions;
import app.rotator.RotatorApi;
import app.settings.AppSettingsRepository;
import app.usecase.BettingUseCaseFactory;
import app.usecase.RouteUseCaseFactory;
import app.usecase.SportsUseCaseFactory;

import eb.B_2;

import java.util.List;

import sb.l_2;

import tb.E_2;
import tb.F_2;

/**
 * Kind 0 fills in defaults for outgoing requests; every other kind builds the module definitions.
 */
public final class ClientModuleLambda implements l_2 {
    public final int switch_field;

    public ClientModuleLambda(int switchKind) {
        this.switch_field = switchKind;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj3 = obj;
        B_2 unit2 = B_2.a;
        switch (this.switch_field) {
            case 0:
                xa.e_2.a_2 defaultRequestBuilder = (xa.e_2.a_2) obj3;
                // Headers set below apply to every request built from these defaults.
                H_2.b(defaultRequestBuilder.b, "https://api.service.example/v2/");
                C_2 parse = Ga.d_2.a_2.a;
                List<String> list = s_2.a;
                m_2 headersMutable = defaultRequestBuilder.a;
                String value = parse.toString();
                headersMutable.j(value);
                // Replaces any Content-Type values with the single one above
                List<String> listG = headersMutable.g("Content-Type");
                listG.clear();
                listG.add(value);
                // Accept is sent with the same content type string that Content-Type holds.
                defaultRequestBuilder.getHeaders().d("Accept", parse.toString());
                // These extra headers are added on each invocation, along with the fixed
                // Accept-Language value.
                j_2.n(defaultRequestBuilder, "x-api-key", "YOUR_API_KEY");
                j_2.n(defaultRequestBuilder, "Accept-Language", "ru");
                return unit2;
            default:
                // Registers one singleton definition per type in the root scope
                Md.a_2 module = (Md.a_2) obj3;
                // Each definition lambda belongs to the type registered right after it. The class
                // names do not follow the bound types, so read the pairs, not the names.
                ChampDefinitions champDefinitions = new ChampDefinitions(1);
                Jd.c_2 singleton = Jd.c_2.Singleton;
                F_2 reflectionFactory = E_2.a;
                Ab.c_2 settingsClass = reflectionFactory.b(AppSettingsRepository.class);
                Od.b_2 rootScope = Pd.b_2.c;
                Kd.e_2 settingsFactory = B1.d_2.e(new Jd.b_2<>(rootScope, settingsClass, champDefinitions, singleton), module);
                // The flag is read once. When set, every factory is also appended to module.c;
                // when clear, only B1.d_2.e receives it.
                boolean createdAtStart = module.a;
                if (createdAtStart) {
                    module.c.add(settingsFactory);
                }
                MatchesDefinitions matchesDefinitions = new MatchesDefinitions(1);
                Ab.c_2 currentAppClass = reflectionFactory.b(CurrentAppRepository.class);
                Kd.e_2 currentAppFactory = B1.d_2.e(new Jd.b_2<>(rootScope, currentAppClass, matchesDefinitions, singleton), module);
                if (createdAtStart) {
                    module.c.add(currentAppFactory);
                }
                PreferenceDefinitions preferenceDefinitions = new PreferenceDefinitions(1);
                Ab.c_2 rotatorClass = reflectionFactory.b(RotatorApi.class);
                Kd.e_2 rotatorFactory = B1.d_2.e(new Jd.b_2<>(rootScope, rotatorClass, preferenceDefinitions, singleton), module);
                if (createdAtStart) {
                    module.c.add(rotatorFactory);
                }
                // These three use constructor kind 2 while the others use 1; the kind picks the
                // lambda body, so changing it changes what gets built.
                RouteUseCaseFactory routeUseCaseFactory = new RouteUseCaseFactory(2);
                Ab.c_2 apiUrlClass = reflectionFactory.b(ApiUrlProvider.class);
                Kd.e_2 apiUrlFactory = B1.d_2.e(new Jd.b_2<>(rootScope, apiUrlClass, routeUseCaseFactory, singleton), module);
                if (createdAtStart) {
                    module.c.add(apiUrlFactory);
                }
                SportsUseCaseFactory sportsUseCaseFactory = new SportsUseCaseFactory(2);
                Ab.c_2 authClass = reflectionFactory.b(AuthRepository.class);
                Kd.e_2 authFactory = B1.d_2.e(new Jd.b_2<>(rootScope, authClass, sportsUseCaseFactory, singleton), module);
                if (createdAtStart) {
                    module.c.add(authFactory);
                }
                BettingUseCaseFactory bettingUseCaseFactory = new BettingUseCaseFactory(2);
                Ab.c_2 authManagerClass = reflectionFactory.b(AuthRepositoryManager.class);
                Kd.e_2 authManagerFactory = B1.d_2.e(new Jd.b_2<>(rootScope, authManagerClass, bettingUseCaseFactory, singleton), module);
                if (createdAtStart) {
                    module.c.add(authManagerFactory);
                }
                SplashDefinitions splashDefinitions = new SplashDefinitions(1);
                // Adding a type means repeating the whole block, including the createdAtStart
                // check, with rootScope and singleton.
                Ab.c_2 footerClass = reflectionFactory.b(FooterRepository.class);
                Kd.e_2 footerFactory = B1.d_2.e(new Jd.b_2<>(rootScope, footerClass, splashDefinitions, singleton), module);
                if (createdAtStart) {
                    module.c.add(footerFactory);
                }
                return unit2;
        }
    }
}
