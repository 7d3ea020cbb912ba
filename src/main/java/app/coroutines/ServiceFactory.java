/*
 * Two-argument function whose behaviour is fixed at construction by kind. Kind 0 is a
 * coroutine-context fold step. Kinds 1 to 3 and the default are Koin definitions: each takes a
 * Scope and a ParametersHolder, checks both for null, then builds an object or fetches one from
 * the scope. The casts at the top of each case fail if the arguments do not match the kind.
 */
package app.coroutines;

import app.di3.AppComponent;
import app.filter2.UserSession;
import app.ui.main.MainViewModel;
import app.menu4.MenuBundle;
import app.main.NavCommandDispatcher;
import app.repository.impl.IdsRepositoryImpl;
import app.repository.impl.ResultsRepositoryImpl;
import app.repository.impl.TechInfoRepositoryImpl;
import app.ui.selectorModel.SelectorModel;
import app.settings2.CommonStorage;
import app.storage.InstallIdProvider;
import app.storage.LanguageStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CopyableThreadContextElement;

public final class ServiceFactory implements Function2 {
    /**
     * Selects the switch branch. Any value other than 0 to 3 falls to the default branch.
     */
    public final int kind;

    public ServiceFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        switch (i) {
            case 0: {
                CoroutineContext acc = (CoroutineContext) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // Unlike ContextMerger, every copyable element goes through copyForChild() with no lookup in
                // another context.
                return !(element instanceof CopyableThreadContextElement)
                        ? acc.plus(element)
                        : acc.plus(((CopyableThreadContextElement) element).copyForChild());
            }
            case 1: {
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Every dependency is resolved by KClass with no qualifier and no parameters. The
                // constructor takes them in a different order from the fetch order, with
                // idsRepository first and userSession second.
                UserSession userSession = (UserSession) scope.get(Reflection.getOrCreateKotlinClass(UserSession.class), null, null);
                IdsRepositoryImpl idsRepository = (IdsRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(IdsRepositoryImpl.class), null, null);
                LanguageStore languageStore = (LanguageStore) scope.get(Reflection.getOrCreateKotlinClass(LanguageStore.class), null, null);
                TechInfoRepositoryImpl techInfoRepository = (TechInfoRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(TechInfoRepositoryImpl.class), null, null);
                MenuBundle menuBundle = (MenuBundle) scope.get(Reflection.getOrCreateKotlinClass(MenuBundle.class), null, null);
                return new MainViewModel(idsRepository, userSession, languageStore, techInfoRepository, menuBundle);
            }
            case 2: {
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Built with no dependencies taken from the scope.
                return new NavCommandDispatcher();
            }
            case 3: {
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // The object bound to AppComponent is cast to SelectorModel before being passed
                // in. The cast throws if that binding is not a SelectorModel.
                return new ResultsRepositoryImpl(
                        (SelectorModel) scope.get(Reflection.getOrCreateKotlinClass(AppComponent.class), null, null));
            }
            default: {
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Builds nothing new: it returns whatever is bound to InstallIdProvider, cast to
                // CommonStorage.
                return (CommonStorage) scope.get(Reflection.getOrCreateKotlinClass(InstallIdProvider.class), null, null);
            }
        }
    }
}
