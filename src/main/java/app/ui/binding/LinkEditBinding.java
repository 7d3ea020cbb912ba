/*
 * Builds and holds the views of the link editor sheet. inflate creates the layout and hands it to
 * bind, which finds the name field, the URL field and the submit button in that order. It wraps
 * them with the NestedScrollView root, or throws naming the first absent view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.app.R;
import com.work.app.uiCore.widget.EditTextWrapper;

/**
 * The link editor sheet: the name and URL fields and the submit button, in a scroll view that is
 * also the root.
 */
public final class LinkEditBinding implements ViewBinding {

  public final NestedScrollView root;

  public final NestedScrollView scrollView;

  public final EditTextWrapper nameEditTextWrapper;

  public final EditTextWrapper linkEditTextWrapper;

  public final AppCompatButton submitButton;

  public LinkEditBinding(NestedScrollView root, EditTextWrapper nameEditTextWrapper,
      EditTextWrapper linkEditTextWrapper, AppCompatButton submitButton) {
    this.root = root;
    // scrollView is not a constructor argument; it is set to root, so both fields always refer to
    // the same NestedScrollView.
    this.scrollView = root;
    this.nameEditTextWrapper = nameEditTextWrapper;
    this.linkEditTextWrapper = linkEditTextWrapper;
    this.submitButton = submitButton;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static LinkEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.link_edit, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static LinkEditBinding bind(View view) {
    // missingId names the first required view that was not found.
    int missingId = R.id.nameEditTextWrapper;
    // Lookup stops at the first null: a missing name field leaves missingId as
    // nameEditTextWrapper, and the later IDs are never tried.
    EditTextWrapper nameEditTextWrapper = ViewBindings.findChildViewById(view, missingId);
    if (nameEditTextWrapper != null) {
      missingId = R.id.linkEditTextWrapper;
      EditTextWrapper linkEditTextWrapper = ViewBindings.findChildViewById(view, missingId);
      if (linkEditTextWrapper != null) {
        missingId = R.id.linkEditSubmitButton;
        AppCompatButton submitButton = ViewBindings.findChildViewById(view, missingId);
        if (submitButton != null) {
          // The root is cast to NestedScrollView, which throws ClassCastException if the layout's
          // root is another type.
          return new LinkEditBinding((NestedScrollView) view, nameEditTextWrapper,
              linkEditTextWrapper, submitButton);
        }
      }
    }
    // Only the first missing view is reported, even when several are absent.
    String missingName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
