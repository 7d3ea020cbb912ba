/*
 * Refreshes the search box's clear button from its current text whenever focus changes.
 */
package app.dialog2;

import android.text.Editable;
import android.view.View;

public final class SearchFocusListener implements View.OnFocusChangeListener {

    public final ClearableEditController searchBox;

    public SearchFocusListener(ClearableEditController searchBox) {
        this.searchBox = searchBox;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // hasFocus is not consulted, so gaining and losing focus run the same update.
        ClearableEditController clearable = searchBox;
        Editable text = clearable.getEditText().getText();
        clearable.updateClearButton(text);
    }
}
