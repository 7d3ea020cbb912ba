package app.di2;

import app.repository.impl.StateFlowHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import repository.SettingsSource;

/**
 * Definition lambda of the StateFlowHolder singleton (DataModule, kind 1). The holder reads the
 * SettingsSource singleton.
 */
public final class StateFlowDefinitions implements Function2 {
    // The kind DataModule registers this definition with
    public final int kind;

    public StateFlowDefinitions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope single = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        return new StateFlowHolder((SettingsSource) single.get(Reflection.getOrCreateKotlinClass(SettingsSource.class), null, null));
    }
}
