/*
 * Bundles three unrelated callbacks behind one Function0, chosen by type. Each branch casts target
 * to the class it expects, so type and target must be paired as below or the cast fails.
 */
package ui.matches;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.PagedFeedBinding;

import com.work.app.other.ContextWrapperProvider;
import com.work.app.ui.favouriteMatchesFlow.FavouriteMatchesFragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.home.items.MatchHolder;

public final class FavouriteFragmentAction implements Function0 {
    public final int type;
    public final Object target;

    public FavouriteFragmentAction(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Reads the dimension through the context wrapper held by the fragment's Lazy
                // preferences, so the first call initialises that Lazy; the pixel size is returned
                // boxed as an Integer.
                return Integer.valueOf(((ContextWrapperProvider) ((Lazy) ((FavouriteMatchesFragment) this.target).preferences).getValue()).getContextWrapper().getResources().getDimensionPixelSize(2131166123));
            case 1:
                ViewPager2 viewPager2 = ((PagedFeedBinding) this.target).pager;
                // User input is switched off only while it is enabled; otherwise the pager is left as
                // it is.
                if (viewPager2.isUserInputEnabled()) {
                    viewPager2.setUserInputEnabled(false);
                }
                return Unit.INSTANCE;
            default:
                // Any type other than 0 and 1 takes this branch and returns the holder's localized
                // text for this resource id.
                Integer num = 2131952171;
                return ((MatchHolder) this.target).getLocalizedText(num);
        }
    }
}
