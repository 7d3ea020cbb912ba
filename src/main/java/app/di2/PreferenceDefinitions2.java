/*
 * Creates an ApiErrorMapper, a StoriesViewModel, a preset ActivitySlots or a
 * ProxySettingsStorageImpl by classId. AppModuleDefinitions registers the classId 0 body as the
 * creator for ApiErrorMapper. ServiceDefinitions2 serves StoriesListener by looking up the
 * StoriesViewModel type that the classId 1 body builds.
 */
package app.di2;

import android.content.SharedPreferences;
import app.config.ConfigStore;
import app.error3.ApiErrorMapper;
import app.error3.NetworkErrorMapper;
import app.main.ActivitySlots;
import app.main.ContextProvider;
import app.storage.ProxySettingsStorageImpl;
import app.stories.model.StoriesViewModel;
import com.work.app.other.AcCheckParamsFactory;
import com.work.app.other.BetRadarUrlResolver;
import com.work.app.other.SizeProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PreferenceDefinitions2 implements Function2 {
    /**
     * Values 0 to 2 pick explicit bodies; anything else builds ProxySettingsStorageImpl.
     */
    public final int classId;

    public PreferenceDefinitions2(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Scope scope = (Scope) obj;
        ParametersHolder params = (ParametersHolder) obj2;
        // classId selects which definition this instance creates
        switch (classId) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Needs no collaborators from the scope, so its creation cannot fail on a missing
                // definition.
                return new ApiErrorMapper();
            case 1: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // These are the same five lookups, in the same order, as the SearchViewModel and
                // FavouritesPresenter bodies. The constructor takes NetworkErrorMapper first.
                BetRadarUrlResolver betRadarUrlResolver = (BetRadarUrlResolver) scope.get(Reflection.getOrCreateKotlinClass(BetRadarUrlResolver.class), null, null);
                AcCheckParamsFactory acCheckParamsFactory = (AcCheckParamsFactory) scope.get(Reflection.getOrCreateKotlinClass(AcCheckParamsFactory.class), null, null);
                ConfigStore configStore = (ConfigStore) scope.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null);
                NetworkErrorMapper networkErrorMapper = (NetworkErrorMapper) scope.get(Reflection.getOrCreateKotlinClass(NetworkErrorMapper.class), null, null);
                ContextProvider contextProvider = (ContextProvider) scope.get(Reflection.getOrCreateKotlinClass(ContextProvider.class), null, null);
                return new StoriesViewModel(networkErrorMapper, acCheckParamsFactory, betRadarUrlResolver, contextProvider, configStore);
            }
            case 2: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Four slots are filled in order on a fresh object before it is returned. The
                // second and fourth get identical Size values, and the first and third use equal
                // numbers for both dimensions.
                ActivitySlots activitySlots = new ActivitySlots();
                activitySlots.setFirst(new SizeProvider.Size(150, 150));
                activitySlots.setSecond(new SizeProvider.Size(420, 150));
                activitySlots.setThird(new SizeProvider.Size(90, 90));
                activitySlots.setFourth(new SizeProvider.Size(420, 150));
                return activitySlots;
            }
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // SharedPreferences must itself be resolvable from the scope. It is the same type
                // that the UiSettingsStorageImpl, LanguageStore and FlagsStore bodies also take.
                return new ProxySettingsStorageImpl((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
        }
    }
}
