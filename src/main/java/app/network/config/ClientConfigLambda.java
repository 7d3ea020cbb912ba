package app.network.config;

import app.ui.linkedit.LinkEditFragment;

import Kc.x_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import xa.F_2;

/**
 * One-argument callback picked by switch_field; kinds other than 0 and 1 do nothing and return
 * Unit.INSTANCE.
 */
public final class ClientConfigLambda implements Function1 {
    public final int switch_field;

    public ClientConfigLambda(int switchKind) {
        this.switch_field = switchKind;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = obj;
        Unit unit2 = Unit.INSTANCE;
        switch (this.switch_field) {
            case 0:
                ((io.ktor.client.plugins.f_2.b_2) obj2).b.add(new F_2(new ApiErrorMapper(3, null)));
                return unit2;
            case 1:
                String text = (String) obj2;
                String str = LinkEditFragment.TAG;
                // The argument must be a String; the result is the negation of x_2.Q, boxed.
                return Boolean.valueOf(!x_2.Q(text));
            default:
                return unit2;
        }
    }
}
