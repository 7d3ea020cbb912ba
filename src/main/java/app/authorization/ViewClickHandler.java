/*
 * Function1 that dispatches on kind, casting viewModel to a different type in each branch. Kind 0
 * is a coroutine completion callback, used by LaunchWithCallback, that dismisses channels. Kinds 1
 * to 3 and the default branch handle View clicks: they apply a 12-hour time filter, open the
 * selected burger menu item, navigate to match search, and reset a search field. A click branch
 * throws if the View is null, and a viewModel of the wrong type throws ClassCastException.
 */
package app.authorization;

import android.view.View;

import app.ui.actions.AuthorizationFlowView;
import app.ui.base.BaseViewModel;
import burger.MenuClickHolder;
import app.lormeRa.TalleNixViewModel;
import app.ui.common2.ContextUtils;
import app.ui.binding.SearchViewBinding;
import app.ui.menu2.BurgerMenuItem;
import app.bottomappbar.NavCommandListener;
import app.nav.spec.DeepLinkParser;
import app.settings2.ConfigHolder;
import app.ui.actions2.TimeFilterDialog;

import com.work.app.model.MenuItem;
import com.work.app.model.TimeFilter;
import com.work.app.model.ToolbarConfig;
import com.work.app.model.navCmd.NavCmd;
import com.work.app.model.navCmd.SearchMatchesNavCmd;
import com.work.app.ui.champMatchesFlow.ChampMatchesFragment;
import com.work.app.uiCore.widget.SearchView2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickHandler implements Function1 {
    public final Object viewModel;

    public final int kind;

    public ViewClickHandler(final int kind, final Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object object) {
        Object result;
        switch (this.kind) {
            case 0: {
                AuthorizationFlowView flowView = (AuthorizationFlowView) this.viewModel;
                // The completion cause is ignored, so channels are dismissed whether the job
                // completed, failed or was cancelled.
                Throwable throwable = (Throwable) object;
                flowView.wannaDismissChannels();
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                TimeFilterDialog dialog = (TimeFilterDialog) this.viewModel;
                Intrinsics.checkNotNullParameter((View)object, "it");
                // The filter is fixed at FOR_12H, and the clicked View only has to be non-null.
                TimeFilter filter = TimeFilter.FOR_12H;
                dialog.applyTimeFilter(filter);
                result = Unit.INSTANCE;
                break;
            }
            case 2: {
                MenuClickHolder holder = (MenuClickHolder) this.viewModel;
                Intrinsics.checkNotNullParameter((View)object, "it");

                Unit unit;
                NavCommandListener navListener = holder.navListener;
                // With no listener or no selected item, the click does nothing and Unit is
                // returned.
                if (navListener == null) {
                    unit = Unit.INSTANCE;
                } else {
                    BurgerMenuItem burgerMenuItem = holder.selectedItem;
                    if (burgerMenuItem == null) {
                        unit = Unit.INSTANCE;
                    } else {
                        final MenuItem menuItem = burgerMenuItem.getMenuItem();
                        String key = menuItem.getKey();
                        // Reading both Lazy values initializes them on the first click that gets
                        // this far; the language and the DeepLinkParser feed createNavCmd.
                        final NavCmd navCmd = menuItem.createNavCmd(((ConfigHolder) ((kotlin.Lazy) holder.configHolder).getValue()).language(),
                                (DeepLinkParser) ((kotlin.Lazy) holder.navParams).getValue());
                        // When createNavCmd yields null nothing is sent; otherwise the menu item's
                        // key travels along with the command.
                        if (navCmd != null) {
                            navListener.onNavCommand(key, navCmd);
                        }
                        unit = Unit.INSTANCE;
                    }
                }
                result = unit;
                break;
            }
            case 3: {
                ChampMatchesFragment fragment = (ChampMatchesFragment) this.viewModel;
                Intrinsics.checkNotNullParameter((View)object, "it");

                BaseViewModel champViewModel = fragment.getChampViewModel();
                // Navigation goes through the fragment's champ view model, with the screen taken
                // from TalleNixViewModel's companion and a ToolbarConfig built as (true, true,
                // false).
                champViewModel.navigate(new SearchMatchesNavCmd(TalleNixViewModel.Companion.getTalleNixScreen(), true, true,
                        false, null, false, new ToolbarConfig(true, true, false), false, null, null));
                result = Unit.INSTANCE;
                break;
            }
            default: {
                SearchView2 searchView = (SearchView2) this.viewModel;
                View view = (View) object;
                int defaultFlags = SearchView2.$stable;
                Intrinsics.checkNotNullParameter(view, "it");

                final SearchViewBinding binding = searchView.getBinding();
                // The query is cleared by setting null text, then the same field requests focus
                // and the keyboard is closed, so the field ends up focused with no keyboard shown.
                binding.queryEditText.setText(null);
                final View searchInput = binding.queryEditText;
                searchInput.requestFocus();
                ContextUtils.closeKeyboard(searchInput);
                result = Unit.INSTANCE;
            }

        }

        return result;
    }
}
