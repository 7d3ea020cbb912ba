/*
 * Binds the text dialog layout. inflate creates the view unattached, adds it to the parent on
 * request, and calls bind. bind resolves the title, the body and the button one after another, and
 * builds the binding only when every lookup succeeds. The first missing view ends the search with
 * a NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.app.R;

/**
 * The text dialog sheet: a title, a body (plain or HTML) and the button that dismisses it.
 */
public final class TextDialogBinding implements ViewBinding {

  public final LinearLayout root;

  public final AppCompatTextView title;

  public final AppCompatTextView body;

  public final AppCompatButton button;

  public TextDialogBinding(LinearLayout root, AppCompatTextView title, AppCompatTextView body,
      AppCompatButton button) {
    this.root = root;
    this.title = title;
    this.body = body;
    this.button = button;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static TextDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.text_dialog, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static TextDialogBinding bind(View view) {
    // missingId names the first required view that was not found.
    int missingId = R.id.textDialogTitle;
    // Title, body and button are looked up in this fixed order. Each found view moves missingId on
    // to the next id, so at the throw it still holds the id that failed.
    AppCompatTextView title = ViewBindings.findChildViewById(view, missingId);
    if (title != null) {
      missingId = R.id.textDialogBody;
      AppCompatTextView body = ViewBindings.findChildViewById(view, missingId);
      if (body != null) {
        missingId = R.id.textDialogButton;
        AppCompatButton button = ViewBindings.findChildViewById(view, missingId);
        if (button != null) {
          // The root is cast to LinearLayout unchecked, so a layout with another root type throws
          // a ClassCastException here.
          return new TextDialogBinding((LinearLayout) view, title, body, button);
        }
      }
    }
    // This is reached only from a failed lookup; the resource's name, not its integer, goes into
    // the exception message.
    String missingName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
