/*
 * Binds the sport picker layout. inflate inflates without attaching, optionally adds the view to
 * the parent, and passes it to bind. bind finds the close icon, the list and the cancel button in
 * that order, and only builds the binding when all three are present. Otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.app.R;

/**
 * The sport picker sheet: a close icon, the list of sports and a cancel button.
 */
public final class SelectSportBinding implements ViewBinding {

  public final LinearLayout root;

  public final AppCompatImageView closeButton;

  public final RecyclerView recyclerView;

  public final AppCompatButton cancelButton;

  public SelectSportBinding(LinearLayout root, AppCompatImageView closeButton,
      RecyclerView recyclerView, AppCompatButton cancelButton) {
    this.root = root;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.cancelButton = cancelButton;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static SelectSportBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.select_sport, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static SelectSportBinding bind(View view) {
    // missingId names the first required view that was not found.
    int missingId = R.id.selectSportCloseButton;
    AppCompatImageView closeButton = ViewBindings.findChildViewById(view, missingId);
    // Each lookup runs only after the previous one succeeded, so only one id is ever reported:
    // with no close button the message names selectSportCloseButton even if the list and button
    // are also absent.
    if (closeButton != null) {
      missingId = R.id.selectSportRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, missingId);
      if (recyclerView != null) {
        missingId = R.id.selectSportCancelButton;
        AppCompatButton cancelButton = ViewBindings.findChildViewById(view, missingId);
        if (cancelButton != null) {
          // The root is cast without a check, so a root that is not a LinearLayout fails here with
          // a ClassCastException instead of the NullPointerException below.
          return new SelectSportBinding((LinearLayout) view, closeButton, recyclerView,
              cancelButton);
        }
      }
    }
    // getResourceName turns the numeric id into its qualified resource name, so the message says
    // which view was missing rather than showing a bare number.
    String missingId2 = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
