/*
 * Two-argument function picked by kind. Kind 0 is a Boolean fold step that withContextCoroutine
 * starts from Boolean.FALSE. Kinds 1, 2 and the default are Koin definitions that check their
 * Scope and ParametersHolder for null and resolve dependencies from the scope. Kind 1 builds
 * MatchViewModel from a MatchScreenBundle passed as the first parameter. Kind 2 builds
 * IdsRepositoryImpl, and the default wraps SharedPreferences in SportsIdsSortingStorageImpl.
 */
package app.coroutines;

import android.content.SharedPreferences;

import app.mapper2.BetRadarIdMapper;
import app.mapper.HashMapMapper;
import app.main.ContextProvider;
import app.error3.NetworkErrorMapper;
import app.repository.impl.IdsRepositoryImpl;
import app.repository.impl.MatchRepositoryImpl;
import app.repository.impl.BrareRexRepositoryImpl;
import app.ui.selectorModel.SelectorModel;
import app.config.ConfigStore;
import app.config.SettingsRepository;
import app.storage.SportsIdsSortingStorageImpl;
import com.work.app.model.MatchScreenBundle;
import com.work.app.other.AcCheckParamsFactory;
import com.work.app.other.BetRadarUrlResolver;
import com.work.app.ui.matchFlow.MatchViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CopyableThreadContextElement;

public final class ViewModelFactory implements Function2 {
    public final int kind;

    public ViewModelFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        switch (i) {
            case 0: {
                // Once true, it stays true, so the fold reports whether any element is copyable.
                boolean accumulated = (Boolean) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // Example: folding [dispatcher, copyable element] from FALSE gives FALSE, then
                // TRUE. An empty context returns FALSE unchanged.
                return Boolean.valueOf(accumulated || (element instanceof CopyableThreadContextElement));
            }
            case 1: {
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parameters, "<destruct>");
                // Reads the first parameter by position as a MatchScreenBundle. The lookup fails
                // if the caller supplied none or a value of another type.
                MatchScreenBundle bundle = (MatchScreenBundle) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(MatchScreenBundle.class));
                ContextProvider matchEvents = (ContextProvider) scope.get(Reflection.getOrCreateKotlinClass(ContextProvider.class), null, null);
                KClass matchRepositoryClass = Reflection.getOrCreateKotlinClass(MatchRepositoryImpl.class);
                // MatchRepositoryImpl and BrareRexRepositoryImpl both get the pair (matchId,
                // match) in this order.
                Object[] matchArgs = {bundle.getMatchId(), bundle.getMatch()};
                // Each repository receives its own new ParametersHolder, built from a fresh array
                // rather than a shared one.
                MatchRepositoryImpl matchesRepository = (MatchRepositoryImpl) scope.getWithParameters(matchRepositoryClass, null, new ParametersHolder(CollectionsKt.arrayListOf(matchArgs), null));
                IdsRepositoryImpl matchStatistics = (IdsRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(IdsRepositoryImpl.class), null, null);
                BetRadarUrlResolver betRadarUrlResolver = (BetRadarUrlResolver) scope.get(Reflection.getOrCreateKotlinClass(BetRadarUrlResolver.class), null, null);
                NetworkErrorMapper networkErrorMapper = (NetworkErrorMapper) scope.get(Reflection.getOrCreateKotlinClass(NetworkErrorMapper.class), null, null);
                KClass brareRexClass = Reflection.getOrCreateKotlinClass(BrareRexRepositoryImpl.class);
                Object[] brareRexArgs = {bundle.getMatchId(), bundle.getMatch()};
                BrareRexRepositoryImpl brareRexRepositoryImpl = (BrareRexRepositoryImpl) scope.getWithParameters(brareRexClass, null, new ParametersHolder(CollectionsKt.arrayListOf(brareRexArgs), null));
                ConfigStore filter = (ConfigStore) scope.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null);
                AcCheckParamsFactory acCheckParamsFactory = (AcCheckParamsFactory) scope.get(Reflection.getOrCreateKotlinClass(AcCheckParamsFactory.class), null, null);
                // The constructor order differs from the fetch order: ConfigStore and
                // AcCheckParamsFactory come first, and bundle sits in the middle.
                return new MatchViewModel(filter, acCheckParamsFactory, matchEvents, matchesRepository, matchStatistics, bundle, betRadarUrlResolver, networkErrorMapper, brareRexRepositoryImpl);
            }
            case 2: {
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // The ConfigStore binding is cast to SettingsRepository and the mapper binding to
                // HashMapMapper. Each cast throws if the bound object is not of that type.
                return new IdsRepositoryImpl((SelectorModel) scope.get(Reflection.getOrCreateKotlinClass(SelectorModel.class), null, null),
                        (HashMapMapper) scope.get(Reflection.getOrCreateKotlinClass(BetRadarIdMapper.class), null, null),
                        (SettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null),
                        (AcCheckParamsFactory) scope.get(Reflection.getOrCreateKotlinClass(AcCheckParamsFactory.class), null, null));
            }
            default: {
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // SharedPreferences must already be bound in the scope. Its instance is handed
                // straight to the storage.
                return new SportsIdsSortingStorageImpl((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            }
        }
    }
}
