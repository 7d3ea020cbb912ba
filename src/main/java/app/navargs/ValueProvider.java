/*
 * Produces one value per call for a holder or fragment, with the branch fixed at construction. It
 * returns a padding size in pixels, a checked parameter value for champ matches, or a sport id
 * read from fragment arguments.
 */
package app.navargs;

import app.lormeRa.TalleNixArgs;
import app.config.SettingsRepository;
import app.ui.common2.ViewHolderExt;
import app.ui.headertab.HeaderTabTimelineFragment;

import com.work.app.R;
import com.work.app.model.TalleNixParameters;
import com.work.app.model.TalleNixParametersExtKt;
import com.work.app.ui.champMatchesFlow.ChampMatchesFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


public final class ValueProvider implements Function0 {
    public final int variant;
    public final Object target;

    public ValueProvider(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The target is cast according to the variant: 0 expects a MenuItemViewHolder, 2 a
        // ChampMatchesFragment, and any other value a HeaderTabTimelineFragment (variant 1, a
        // kotlinx-serialization descriptor's hash code, is the library copy in SerialDescriptorImplCopy).
        switch (this.variant) {
            case 0:
                // getDimensionPixelSize rounds the dimension to whole pixels and keeps any nonzero
                // size at least one pixel.
                return ViewHolderExt.getResources2((MenuItemViewHolder) this.target).getDimensionPixelSize(R.dimen.default_padding);
            case 2:
                // Reading the lazy value parses the navigation args on first use, and later calls
                // reuse the same args.
                TalleNixParameters talleNixParameters = ((TalleNixArgs) ((ChampMatchesFragment) this.target).getNavCmdBundleLazy().getValue()).getTalleNixParameters();
                Intrinsics.checkNotNullExpressionValue(talleNixParameters, "getTalleNixParameters(...)");
                ChampMatchesFragment talleNixFragment = (ChampMatchesFragment) this.target;
                // Combines the parameters with the settings repository, which is also created
                // lazily on first access.
                return TalleNixParametersExtKt.check(talleNixParameters, (SettingsRepository) ((Lazy) talleNixFragment.getSettingsLazy()).getValue());
            default:
                // requireArguments throws if the fragment has no arguments, and getInt returns 0
                // when sport_id is absent.
                return ((HeaderTabTimelineFragment) this.target).requireArguments().getInt("sport_id");
        }
    }
}
