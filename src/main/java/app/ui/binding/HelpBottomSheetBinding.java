/*
 * Builds and holds the views of the help sheet. inflate creates the layout and hands it to bind,
 * which finds the close icon, title, description and button in that order and wraps them with the
 * LinearLayout root, or throws naming the first one it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.app.R;

/**
 * The help sheet: a close icon, a title, a description and the button that opens the help link.
 */
public final class HelpBottomSheetBinding implements ViewBinding {

  public final LinearLayout root;

  public final AppCompatImageView closeView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView descriptionView;

  public final AppCompatButton buttonView;

  public HelpBottomSheetBinding(LinearLayout root, AppCompatImageView closeView,
      AppCompatTextView titleView, AppCompatTextView descriptionView, AppCompatButton buttonView) {
    this.root = root;
    this.closeView = closeView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.buttonView = buttonView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static HelpBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root itself rather than parent.
    // Adding the view only when attachToParent is set keeps bind working on that root.
    View view = inflater.inflate(R.layout.help_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static HelpBottomSheetBinding bind(View view) {
    // missingId names the first required view that was not found.
    int missingId = R.id.helpCloseView;
    AppCompatImageView closeView = ViewBindings.findChildViewById(view, missingId);
    if (closeView != null) {
      missingId = R.id.helpTitleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(view, missingId);
      if (titleView != null) {
        missingId = R.id.helpDescriptionView;
        AppCompatTextView descriptionView = ViewBindings.findChildViewById(view, missingId);
        if (descriptionView != null) {
          missingId = R.id.helpButtonView;
          AppCompatButton buttonView = ViewBindings.findChildViewById(view, missingId);
          if (buttonView != null) {
            // Only reached after all four lookups returned views. A root that is not a
            // LinearLayout fails this cast with ClassCastException.
            return new HelpBottomSheetBinding((LinearLayout) view, closeView, titleView,
                descriptionView, buttonView);
          }
        }
      }
    }
    // Example: if the title is found but the description is not, missingId holds
    // helpDescriptionView and its resource name ends the message.
    String missingName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
