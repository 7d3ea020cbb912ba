/*
 * Adapts three unrelated callbacks to one Function1, with kind choosing how target and the
 * argument are cast. Kind 0 treats the argument as a View and sends an AuthNavCmd to a
 * ListenerHolder's listener when one is set. Kind 1 reads an opening-format query parameter from a
 * deep-link Uri and returns a FavouriteMatchesNavCmd. Any other kind sets the MODERN match card
 * type on an AppearanceFragment's settings store. Only kind 1 returns something besides Unit.
 */
package app.ui.items;

import android.net.Uri;
import android.view.View;

import app.bottomappbar.NavCommandListener;
import app.deeplink2.DeepLinkHandler;
import app.nav.spec.ItemDefaults;

import com.work.app.model.OpeningFormat;
import com.work.app.model.ToolbarConfig;
import com.work.app.model.UIMatchCardType;
import com.work.app.model.navCmd.AuthNavCmd;
import com.work.app.model.navCmd.FavouriteMatchesNavCmd;
import com.work.app.ui.appearanceFlow.AppearanceFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.text.StringsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationHandler implements Function1 {

    /**
     * Picks the branch in invoke, and so fixes which type target must have; a mismatched target
     * fails with ClassCastException when invoked.
     */
    public final int kind;
    public final Object target;

    public NavigationHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(final Object obj) {
        Unit unit = Unit.INSTANCE;
        final Object owner = this.target;
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                NavCommandListener navCommandListener = ((ListenerHolder) owner).getListener();
                // With no listener the click is dropped and Unit is returned.
                if (navCommandListener == null) {
                    return unit;
                }
                navCommandListener.onNavCommand(null, new AuthNavCmd());
                return unit;
            case 1:
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(uri, "deepLink");
                DeepLinkHandler deepLinkHandler = (DeepLinkHandler) owner;
                // getClass() throws NullPointerException when target is null, before the Uri is
                // read.
                deepLinkHandler.getClass();
                final ItemDefaults.Item item = ItemDefaults.INSTANCE.getFallback();
                Intrinsics.checkNotNullParameter(item, "item");
                String queryParameter = null;
                // android.net.Uri throws from getQueryParameterNames on opaque URIs such as
                // mailto:x, so these skip the lookup and queryParameter stays null.
                if (!uri.isOpaque()) {
                    Set<String> queryParameterNames = uri.getQueryParameterNames();
                    if (queryParameterNames != null) {
                        // Non-blank parameter names, searched for the item's key ignoring case
                        ArrayList<String> names = new ArrayList<>();
                        for (String name : queryParameterNames) {
                            Intrinsics.checkNotNull(name);
                            if (!StringsKt.isBlank(name)) {
                                names.add(name);
                            }
                        }
                        Iterator<String> iterator = names.iterator();
                        while (iterator.hasNext()) {
                            String candidate = iterator.next();
                            // The first non-blank name equal to the item's key, ignoring case,
                            // wins, and getQueryParameter returns its first value.
                            if (StringsKt.equals(item.getKey(), candidate, true)) {
                                queryParameter = uri.getQueryParameter(candidate);
                                break;
                            }
                        }
                    }
                }
                OpeningFormat openingFormat = OpeningFormat.ADD_TO_CURRENT_STACK;
                // "1" maps to TRY_FROM_BACK_STACK and "3" to FORCE_OTHER. "2", any other value or
                // a missing parameter all map to ADD_TO_CURRENT_STACK; for example, a parameter
                // named like the item's key with value 3 gives FORCE_OTHER.
                OpeningFormat openingFormat2 = "1".equals(queryParameter) ? OpeningFormat.TRY_FROM_BACK_STACK : "2".equals(queryParameter) ? OpeningFormat.ADD_TO_CURRENT_STACK : "3".equals(queryParameter) ? OpeningFormat.FORCE_OTHER : openingFormat;
                // Only forceOther and fromBackStack come from the chosen format; the other
                // arguments are fixed, and the ToolbarConfig has only its second flag true.
                return new FavouriteMatchesNavCmd(false, openingFormat2.getForceOther(), null, openingFormat2.getFromBackStack(), false, null, null, new ToolbarConfig(false, true, false), -1);
            // Every kind besides 0 and 1 lands here, so target must be an AppearanceFragment.
            default:
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(view2, "it");
                ((AppearanceFragment) owner).getViewModel2().getSettingsStore().setMatchCardType(UIMatchCardType.MODERN);
                return unit;
        }
    }
}
