/*
 * Lazily supplies a SpacingProvider built from the context of the menu item holder given at
 * construction; each call creates a new one.
 */
package app.navargs;

import app.core.factory.SpacingProvider;
import app.ui.common2.ViewHolderExt;
import kotlin.jvm.functions.Function0;

public final class NavArgsProvider implements Function0 {
    public final MenuItemViewHolder owner;

    public NavArgsProvider(MenuItemViewHolder menuItemViewHolder) {
        this.owner = menuItemViewHolder;
    }

    @Override
    public final Object invoke() {
        return new SpacingProvider(ViewHolderExt.getContext2(this.owner));
    }
}
