/*
 * Builds and holds the views of the error sheet layout. inflate creates the layout and hands it to
 * bind, which looks up the two required children and wraps them with the FrameLayout root, or
 * throws naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.app.R;
import com.work.app.uiCore.widget.errorView.ErrorView;

/**
 * The error sheet: the error view with its buttons, and a close button over its corner.
 */
public final class ErrorBottomSheetBinding implements ViewBinding {

  public final FrameLayout root;

  public final ErrorView errorView;

  public final AppCompatImageView closeButton;

  public ErrorBottomSheetBinding(FrameLayout root, ErrorView errorView,
      AppCompatImageView closeButton) {
    this.root = root;
    this.errorView = errorView;
    this.closeButton = closeButton;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static ErrorBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing attach as false still lets parent supply layout params without adding the view.
    // Adding happens below only on request, so a null parent with attachToParent true fails at
    // addView.
    View view = inflater.inflate(R.layout.error_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ErrorBottomSheetBinding bind(View view) {
    // missingId names the first required view that was not found.
    int missingId = R.id.errorSheetErrorView;
    ErrorView errorView = ViewBindings.findChildViewById(view, missingId);
    if (errorView != null) {
      missingId = R.id.errorSheetCloseButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(view, missingId);
      if (closeButton != null) {
        return new ErrorBottomSheetBinding((FrameLayout) view, errorView, closeButton);
      }
    }
    // Reached when either lookup returned null. missingId still holds that lookup's ID, so a
    // missing close button is reported by its own name, not the error view's.
    String missingName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
