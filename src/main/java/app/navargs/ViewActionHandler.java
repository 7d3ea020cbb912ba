/*
 * Handles view clicks and deep links for several screens through one one-argument function whose
 * target and branch are fixed at construction. The click branches act on the target and return the
 * unit value. The deep-link branch instead returns a new settings navigation command built from
 * the link's opening format.
 */
package app.navargs;

import android.net.Uri;
import android.view.View;

import app.bottomappbar.NavCommandListener;
import app.settings2.ConfigHolder;
import app.deeplink2.DeepLinkHandler;
import app.nav.spec.DeepLinkParser;
import app.ui.actions2.TimeFilterDialog;
import app.ui.menu.BtmMenuItem;

import com.work.app.model.MenuItem;
import com.work.app.model.OpeningFormat;
import com.work.app.model.TimeFilter;
import com.work.app.model.UINavigationStyle;
import com.work.app.model.navCmd.NavCmd;
import com.work.app.model.navCmd.SettingsNavCmd;
import com.work.app.model.ToolbarConfig;
import com.work.app.ui.appearanceFlow.AppearanceFragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class ViewActionHandler implements Function1 {
    public final int variant;
    public final Object target;

    public ViewActionHandler(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // The target's type depends on the variant: 0 expects a MenuItemViewHolder, 1 a
        // DeepLinkHandler, 3 a TimeFilterDialog, and any other value an AppearanceFragment
        // (variant 2, a kotlinx-serialization descriptor's element text, is the library copy in
        // SerialDescriptorImplCopy).
        switch (this.variant) {
            case 0:
                // The clicked view is only null-checked; the action depends on the holder, not on
                // the view.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder) this.target;
                BtmMenuItem btmMenuItem = menuItemViewHolder.getMenuItem();
                // A click before the holder is bound to a menu item, or while it has no listener,
                // is ignored.
                if (btmMenuItem == null) {
                    return Unit.INSTANCE;
                }
                NavCommandListener navCommandListener = menuItemViewHolder.getListener();
                if (navCommandListener == null) {
                    return Unit.INSTANCE;
                }
                MenuItem menuItem = btmMenuItem.getMenuItem();
                String key = menuItem.getKey();
                // The command is built from the item with the current language and the deep-link
                // parser. A null command means nothing is sent, and the key goes along so the
                // listener knows which item fired.
                NavCmd navCmd = menuItem.createNavCmd(menuItemViewHolder.getConfigHolder().language(), menuItemViewHolder.getDeepLinkParser());
                if (navCmd != null) {
                    navCommandListener.onNavCommand(key, navCmd);
                }
                return Unit.INSTANCE;
            case 1:
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(uri, "deepLink");
                ((DeepLinkHandler) this.target).getClass();
                OpeningFormat openingFormat = ((DeepLinkHandler) this.target).getOpeningFormat(uri);
                // Only forceOther and fromBackStack come from the link; the rest of the command
                // and its toolbar configuration are fixed values.
                return new SettingsNavCmd(false, openingFormat.getForceOther(), null, openingFormat.getFromBackStack(), new ToolbarConfig(false, true, false), false, null, null);
            case 3:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((TimeFilterDialog) this.target).applyTimeFilter(TimeFilter.FOR_2H);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((AppearanceFragment) this.target).applyNavigationStyle(UINavigationStyle.BOTTOM_MENU);
                return Unit.INSTANCE;
        }
    }
}
