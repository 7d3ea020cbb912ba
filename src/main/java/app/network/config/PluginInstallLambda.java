package app.network.config;

import app.list.FlexibleItem;
import app.deeplink2.LinkParserFunctions;

import com.work.app.model.ViewItems;

import kotlin.Unit;

import kd.r_2;
import kd.s_2;

import kotlin.jvm.functions.Function1;

import ya.j_2;

/**
 * Kind 0 appends one new entry to config.b per call, so invoking it twice registers two entries;
 * kind 1 needs a FlexibleItem.
 */
public final class PluginInstallLambda implements Function1 {
    public final int switch_field;

    public PluginInstallLambda(int switchKind) {
        this.switch_field = switchKind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switch_field) {
            case 0:
                ya.a_2.a_3 config = (ya.a_2.a_3) obj;
                LinkParserFunctions linkParserFunctions = new LinkParserFunctions(1);
                r_2 registry = s_2.a(linkParserFunctions);
                int i2 = Ka.c_2.a_5;
                Ga.d_2 contentType = Ga.d_2.a_2.a;
                Ja.h_2 contentHolder = new Ja.h_2(registry);
                Ia.a_2 configuration = Ia.a_2.k;
                Ga.e_2 identityEncoder = contentType.equals(contentType) ? j_2.a : new ya.b_2(contentType);
                // The holder is configured before it is wrapped, so the entry added below already
                // carries that configuration.
                configuration.invoke(contentHolder);
                config.b.add(new ya.a_2.a_3.a_4(contentHolder, contentType, identityEncoder));
                return Unit.INSTANCE;
            case 1:
                return ViewItems.fromItem((FlexibleItem) obj);
            default:
                return Unit.INSTANCE;
        }
    }
}
