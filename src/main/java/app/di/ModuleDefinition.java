package app.di;

import app.country.CountryProvider;
import app.registry.DefinitionRegistry;
import app.ui.actions.AuthorizationFlowViewModel;

import Kd.e_2;

import eb.B_2;

import sb.l_2;

import tb.E_2;
import tb.F_2;

import w.I_2;
import w.L_2;
import w.q_2;

public final class ModuleDefinition implements l_2 {
    public final int kind;

    public ModuleDefinition(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind 0 declares the module's definitions; any other kind builds an I_2 for an
        // AnimatedContent receiver.
        switch (this.kind) {
            case 0: {
                Md.a_2 module = (Md.a_2) obj;
                tb.l_2.f(module, "$this$module");
                ViewModelDefinition viewModelDefinition = new ViewModelDefinition(0);
                Jd.c_2 factoryKind = Jd.c_2.Factory;
                F_2 reflectionFactory = E_2.a;
                Ab.c_2 viewModelClass = reflectionFactory.b(AuthorizationFlowViewModel.class);
                Od.b_2 rootQualifier = Pd.b_2.c;
                // Registered with the Factory kind under the root qualifier; ViewModelDefinition
                // case 0 supplies the instance.
                Jd.b_2 viewModelBean = new Jd.b_2<>(rootQualifier, viewModelClass, viewModelDefinition, factoryKind);
                module.a(new Kd.a_2<>(viewModelBean));
                SingleDefinition singleDefinition = new SingleDefinition(0);
                Jd.c_2 singletonKind = Jd.c_2.Singleton;
                Ab.c_2 countryProviderClass = reflectionFactory.b(CountryProvider.class);
                // Registered with the Singleton kind; SingleDefinition case 0 builds it, and
                // AuthorizationFlowViewModel resolves it.
                e_2 singleFactory = DefinitionRegistry.registerSingle(
                        new Jd.b_2<>(rootQualifier, countryProviderClass, singleDefinition, singletonKind), module);
                // Singletons created at start are also kept as eager instances.
                if (module.a) {
                    module.c.add(singleFactory);
                }
                return B_2.a;
            }
            default:
                // Any kind other than 0 expects a q_2, so a wrong kind fails at this cast.
                q_2 AnimatedContent = (q_2) obj;
                tb.l_2.f(AnimatedContent, "$this$AnimatedContent");
                return new I_2(L_2.a(null, 3), L_2.b(null, 3));
        }
    }
}
