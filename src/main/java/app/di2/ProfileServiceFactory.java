/*
 * Serves three Koin definitions from one class, chosen by the kind passed at construction. Kind 0
 * builds a SelectSportViewModel from five scope lookups, and kind 1 returns the instance
 * registered as MenuBuilderImpl. Any other kind returns the instance registered as
 * CustomApiUrlStore. The last two only hand back an existing registration, so a second key exposes
 * that same object.
 */
package app.di2;

import app.filter2.MainRepository;
import app.repository.impl.MainRepositoryImpl;
import app.main.SportsSorter;
import app.menu3.MenuBuilderImpl;
import app.repository.impl.MainMatchesViewModel;
import app.storage.CustomApiUrlStore;
import app.ui.selectSport.SelectSportViewModel;
import app.sports.SportsItemsBuilder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import repository.MainUpdatesManager;

/**
 * Definition lambdas picked by kind: 0 the SelectSportViewModel (BootstrapLambda), 1 the MenuBuilder
 * singleton, which is the registered MenuBuilderImpl (AppModule), and 3 the CustomApiUrlsStorage
 * singleton, which is the registered CustomApiUrlStore (AppModule2).
 */
public final class ProfileServiceFactory implements Function2 {
    public final int kind;

    public ProfileServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder params = (ParametersHolder) parametersArg;
        // There is no separate case for 3. Kind 3, like any kind other than 0 and 1, takes the
        // default branch.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");
                // The repository is looked up under the MainRepositoryImpl key and then cast to
                // MainRepository, so the implementation must be registered under its own class.
                return new SelectSportViewModel(
                        (MainRepository) scope.get(Reflection.getOrCreateKotlinClass(MainRepositoryImpl.class), null, null),
                        (MainUpdatesManager) scope.get(Reflection.getOrCreateKotlinClass(MainUpdatesManager.class), null, null),
                        (SportsSorter) scope.get(Reflection.getOrCreateKotlinClass(SportsSorter.class), null, null),
                        (SportsItemsBuilder) scope.get(Reflection.getOrCreateKotlinClass(SportsItemsBuilder.class), null, null),
                        (MainMatchesViewModel) scope.get(Reflection.getOrCreateKotlinClass(MainMatchesViewModel.class), null, null));
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // A request for this definition gets whatever the MenuBuilderImpl definition
                // returns. If that definition is a single, both keys yield one object.
                return (MenuBuilderImpl) scope.get(Reflection.getOrCreateKotlinClass(MenuBuilderImpl.class), null, null);
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return (CustomApiUrlStore) scope.get(Reflection.getOrCreateKotlinClass(CustomApiUrlStore.class), null, null);
        }
    }
}
