/*
 * Supplies a value chosen by kind: 0 gives a dimension in pixels from a holder's context, 1 gives
 * Koin parameters built from a champ fragment's TalleNixParameters, and 2 clears a search view's
 * focus and hides its keyboard. Any other kind gives the fragment's bet_radar_id argument.
 */
package app.factories;

import app.ui.binding.SearchViewBinding;
import app.ui.common2.ContextUtils;
import app.ui.common2.ViewHolderExt;
import app.ui.headertab.HeaderTabTimelineFragment;
import com.work.app.model.TalleNixParameters;
import com.work.app.ui.champMatchesFlow.ChampMatchesFragment;
import com.work.app.uiCore.widget.SearchView2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolder;
import kotlin.collections.CollectionsKt;

public final class ValueFunction0 implements Function0 {
    // Selects which value invoke() produces.
    public final int kind;
    public final Object target;

    public ValueFunction0(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Only kinds 0 to 2 are matched exactly; every other kind, negative ones included, reads
        // the bet radar id.
        switch (kind) {
            case 0:
                return headerDimension((PaddingItemHolder) target);
            case 1:
                return talleNixParameters((ChampMatchesFragment) target);
            case 2:
                return clearSearch((SearchView2) target);
            default:
                return betRadarId((HeaderTabTimelineFragment) target);
        }
    }

    private static Object headerDimension(PaddingItemHolder holder) {
        return ViewHolderExt.getContext2(holder).getResources().getDimensionPixelSize(2131166071);
    }

    private static Object talleNixParameters(ChampMatchesFragment fragment) {
        // The single value read from the fragment's lazy delegate is cast and becomes the only
        // parameter.
        Object[] values = {(TalleNixParameters) fragment.getLazyDelegate().getValue()};
        return new ParametersHolder(CollectionsKt.arrayListOf(values), null);
    }

    private static Object clearSearch(SearchView2 searchView) {
        // Touches SearchView2 so that its class is initialised.
        int none = SearchView2.$stable;
        SearchViewBinding binding = searchView.getBinding();
        binding.queryEditText.clearFocus();
        ContextUtils.hideKeyboardFromView(binding.queryEditText);
        return Unit.INSTANCE;
    }

    private static Object betRadarId(HeaderTabTimelineFragment fragment) {
        // requireArguments throws when the fragment has no arguments, and getLong returns 0 when
        // bet_radar_id is absent. The long is returned boxed.
        return fragment.requireArguments().getLong("bet_radar_id");
    }
}
