/*
 * Runnable that moves focus to the query field of the owning toolbar's search view and then shows
 * the soft keyboard for that same field.
 */
package app.search;

import app.nav.SearchOnlyToolbar;
import app.ui.binding.SearchViewBinding;
import app.ui.common2.ContextUtils;

public final class FocusRunnable implements Runnable {

    public final SearchOnlyToolbar owner;

    public FocusRunnable(SearchOnlyToolbar owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SearchViewBinding binding = owner.getSearchView().getBinding();
        // Focus is requested before the keyboard call, and both calls act on the same edit text.
        binding.queryEditText.requestFocus();
        ContextUtils.showKeyboard(binding.queryEditText);
    }
}
