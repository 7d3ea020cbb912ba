package app.di2;

import app.error3.NetworkErrorMapper;
import app.features.FeatureFlags;
import app.repository.impl.DefaultFilterState;
import app.settings.state.SettingsScreenState;
import com.work.app.other.BooleanStateHolder;
import error.mapping.ErrorMapper;

// Definition bodies selected by kind.
public final class CoreServiceFactory implements sb.p_2 {
    /**
     * Kinds 0 to 2 pick their own case. Any other value builds DefaultFilterState.
     */
    public final int kind;

    public CoreServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        switch (this.kind) {
            case 0:
                Qd.a_2 scope = (Qd.a_2) receiver;
                tb.l_2.f(scope, "$this$single");
                tb.l_2.f((Nd.a_2) parameters, "it");
                return new FeatureFlags();
            case 1:
                Qd.a_2 scope2 = (Qd.a_2) receiver;
                tb.l_2.f(scope2, "$this$single");
                tb.l_2.f((Nd.a_2) parameters, "it");
                // The object registered as NetworkErrorMapper must also be an ErrorMapper, or the
                // cast below throws.
                Object errorMapper = scope2.a(tb.E_2.a.b(NetworkErrorMapper.class), null, null);
                return new SettingsScreenState((ErrorMapper) errorMapper);
            case 2:
                Qd.a_2 scope3 = (Qd.a_2) receiver;
                tb.l_2.f(scope3, "$this$single");
                tb.l_2.f((Nd.a_2) parameters, "it");
                return new BooleanStateHolder();
            // This case is reached for every kind outside 0 to 2, including negative values.
            default:
                Qd.a_2 scope4 = (Qd.a_2) receiver;
                tb.l_2.f(scope4, "$this$single");
                tb.l_2.f((Nd.a_2) parameters, "it");
                return new DefaultFilterState();
        }
    }
}
