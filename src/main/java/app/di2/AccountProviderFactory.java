/*
 * Builds one of three objects for a Koin single definition, chosen by the kind given to the
 * constructor: a SportsItemsBuilder, an AcCheckParamsFactory assembled from four objects resolved
 * in the scope, or a DefaultChampFilterState. Koin calls invoke with the resolving Scope as
 * receiver and a ParametersHolder as argument. Each branch checks both for null but never reads
 * the parameters. AppModule registers kind 0 as the SportsItemsBuilder singleton.
 */
package app.di2;

import com.work.app.model.DeviceUUIDHolder;
import com.work.app.other.AcCheckParamsFactory;

import app.filter2.UserSession;
import app.repository.impl.DefaultChampFilterState;
import repository.SettingsSource;
import app.sports.SportsItemsBuilder;
import app.storage.InstallIdProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AccountProviderFactory implements Function2 {
    // Selects which definition this factory builds
    public final int kind;

    /**
     * Values 0 and 1 have their own branches, and any other value, negative ones included, builds
     * a DefaultChampFilterState.
     */
    public AccountProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        switch (this.kind) {
            case 0:
                Scope single = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) argument;
                // The casts above let a null through, so these checks are what stop a null
                // receiver or parameters before anything is built.
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new SportsItemsBuilder();
            case 1:
                Scope single2 = (Scope) receiver;
                ParametersHolder params2 = (ParametersHolder) argument;
                Intrinsics.checkNotNullParameter(single2, "$this$single");
                Intrinsics.checkNotNullParameter(params2, "it");
                // Dependencies are fetched in one order and passed in another. InstallIdProvider
                // comes first in the AcCheckParamsFactory constructor although it is fetched
                // last.
                UserSession userSession = (UserSession) single2.get(Reflection.getOrCreateKotlinClass(UserSession.class), null, null);
                // Each get throws if its type has no definition in a loaded module, so one missing
                // dependency means no AcCheckParamsFactory is built.
                DeviceUUIDHolder deviceUUIDHolder = (DeviceUUIDHolder) single2.get(Reflection.getOrCreateKotlinClass(DeviceUUIDHolder.class), null, null);
                SettingsSource settingsSource = (SettingsSource) single2.get(Reflection.getOrCreateKotlinClass(SettingsSource.class), null, null);
                InstallIdProvider installIdProvider = (InstallIdProvider) single2.get(Reflection.getOrCreateKotlinClass(InstallIdProvider.class), null, null);
                return new AcCheckParamsFactory(installIdProvider, userSession, deviceUUIDHolder, settingsSource);
            default:
                Scope single3 = (Scope) receiver;
                ParametersHolder params3 = (ParametersHolder) argument;
                Intrinsics.checkNotNullParameter(single3, "$this$single");
                Intrinsics.checkNotNullParameter(params3, "it");
                // ServiceFactory kind 0 reads getFilter() from this state and casts it to
                // TalleNixFilter. The filter held here must be of that type.
                return new DefaultChampFilterState();
        }
    }
}
