/*
 * Builds the LanguagesRepositoryImpl for a Koin single definition. It checks the arguments for
 * null, then resolves a SelectorModel and a LanguageMapper from the scope by class key.
 */
package app.di2;

import app.mapper.LanguageMapper;
import app.repository.impl.LanguagesRepositoryImpl;
import app.ui.selectorModel.SelectorModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition lambda of the LanguagesRepositoryImpl singleton (DataModule, kind 2).
 */
public final class LanguagesDefinitions implements Function2 {
    public final int kind;

    public LanguagesDefinitions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder params = (ParametersHolder) parametersArg;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // Both lookups carry no qualifier or parameters, so each type must be registered under
        // exactly this class, or the call throws.
        return new LanguagesRepositoryImpl(
                (SelectorModel) scope.get(Reflection.getOrCreateKotlinClass(SelectorModel.class), null, null),
                (LanguageMapper) scope.get(Reflection.getOrCreateKotlinClass(LanguageMapper.class), null, null));
    }
}
