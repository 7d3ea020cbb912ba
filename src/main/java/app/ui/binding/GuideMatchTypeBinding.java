/*
 * Builds and holds the views of the match card type guide sheet. inflate creates the layout
 * without attaching it, adds it to parent only when attachToParent is set, then passes it to bind.
 * bind looks up eight required children in a fixed order, each only after the one before was
 * found. It either returns a binding with the LinearLayout root or throws a NullPointerException
 * naming the first view that was absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.app.R;

/**
 * The match card type guide sheet: a close icon, three rows each holding a radio for one card
 * type, and a confirm button.
 */
public final class GuideMatchTypeBinding implements ViewBinding {

  public final LinearLayout root;

  public final AppCompatImageView closeButton;

  public final LinearLayout modernLayout;

  public final AppCompatRadioButton modernRadio;

  public final LinearLayout classicLayout;

  public final AppCompatRadioButton classicRadio;

  public final LinearLayout compactLayout;

  public final AppCompatRadioButton compactRadio;

  public final AppCompatButton confirmButton;

  /**
   * Stores the views as given, without checks; bind is the path that ties them all to one inflated
   * root.
   */
  public GuideMatchTypeBinding(LinearLayout root, AppCompatImageView closeButton,
      LinearLayout modernLayout, AppCompatRadioButton modernRadio, LinearLayout classicLayout,
      AppCompatRadioButton classicRadio, LinearLayout compactLayout,
      AppCompatRadioButton compactRadio, AppCompatButton confirmButton) {
    this.root = root;
    this.closeButton = closeButton;
    this.modernLayout = modernLayout;
    this.modernRadio = modernRadio;
    this.classicLayout = classicLayout;
    this.classicRadio = classicRadio;
    this.compactLayout = compactLayout;
    this.compactRadio = compactRadio;
    this.confirmButton = confirmButton;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static GuideMatchTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // False here keeps the inflater from attaching, while parent still supplies layout params. A
    // null parent with attachToParent true throws at addView.
    View view = inflater.inflate(R.layout.guide_match_type, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static GuideMatchTypeBinding bind(View view) {
    // missingId names the first required view that was not found.
    int missingId = R.id.guideMatchTypeCloseButton;
    // Each lookup is nested in the previous one's null check, so after a failure no later ID is
    // tried and missingId keeps the failed one.
    AppCompatImageView closeButton = ViewBindings.findChildViewById(view, missingId);
    if (closeButton != null) {
      missingId = R.id.guideModernLayout;
      LinearLayout modernLayout = ViewBindings.findChildViewById(view, missingId);
      if (modernLayout != null) {
        missingId = R.id.guideModernRadio;
        AppCompatRadioButton modernRadio = ViewBindings.findChildViewById(view, missingId);
        if (modernRadio != null) {
          missingId = R.id.guideClassicLayout;
          LinearLayout classicLayout = ViewBindings.findChildViewById(view, missingId);
          if (classicLayout != null) {
            missingId = R.id.guideClassicRadio;
            AppCompatRadioButton classicRadio = ViewBindings.findChildViewById(view, missingId);
            if (classicRadio != null) {
              missingId = R.id.guideCompactLayout;
              LinearLayout compactLayout = ViewBindings.findChildViewById(view, missingId);
              if (compactLayout != null) {
                missingId = R.id.guideCompactRadio;
                AppCompatRadioButton compactRadio = ViewBindings.findChildViewById(view, missingId);
                if (compactRadio != null) {
                  missingId = R.id.guideMatchTypeConfirmButton;
                  AppCompatButton confirmButton = ViewBindings.findChildViewById(view, missingId);
                  if (confirmButton != null) {
                    // Only reached when all eight lookups succeeded. The cast throws
                    // ClassCastException if the inflated root is not a LinearLayout.
                    return new GuideMatchTypeBinding((LinearLayout) view, closeButton,
                        modernLayout, modernRadio, classicLayout, classicRadio, compactLayout,
                        compactRadio, confirmButton);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if the close button and modern row are found but modernRadio is not, missingId is
    // guideModernRadio and the message ends with that ID's full resource name in
    // package:type/entry form.
    String missingId2 = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
