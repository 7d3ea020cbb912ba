/*
 * Passes each finished edit of the search text to the search view's listener as a non-null string,
 * then has the view refresh its buttons. The before and on-change callbacks do nothing.
 */
package app.uicore.widget

import android.text.Editable
import android.text.TextWatcher
import com.work.app.uiCore.widget.SearchView2

internal class SearchTextWatcher(private val searchView: SearchView2) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable becomes an empty query.
        val enteredText = s?.toString().orEmpty()
        searchView.listener?.onQueryChanged(enteredText)
        searchView.updateButtons()
    }
}
