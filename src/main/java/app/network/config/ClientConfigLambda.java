package app.network.config;

import app.ui.linkedit.LinkEditFragment;

import io.ktor.client.plugins.HttpCallValidatorConfig;
import io.ktor.client.request.HttpRequest;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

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
                ((HttpCallValidatorConfig) obj2).handleResponseExceptionWithRequest((error, request, continuation) -> ApiErrorMapper.INSTANCE.invoke((Throwable) error, (HttpRequest) request, (Continuation) continuation));
                return unit2;
            case 1:
                String text = (String) obj2;
                String str = LinkEditFragment.TAG;
                // The argument must be a String; the result is the negation of isBlank, boxed.
                return Boolean.valueOf(!StringsKt.isBlank(text));
            default:
                return unit2;
        }
    }
}
