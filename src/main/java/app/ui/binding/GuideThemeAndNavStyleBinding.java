/*
 * Builds and holds the views of the theme and navigation-style guide sheet. inflate creates the
 * layout, attaches it to parent only on request and passes it to bind. bind checks seven required
 * children in a fixed order and wraps them with the LinearLayout root. A lookup that returns null
 * ends the chain and turns into a NullPointerException naming that view.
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
 * The theme and navigation-style guide sheet: a close icon, three theme radios, two
 * navigation-style radios and a confirm button.
 */
public final class GuideThemeAndNavStyleBinding implements ViewBinding {

  public final LinearLayout root;

  public final AppCompatImageView closeButton;

  public final AppCompatRadioButton systemThemeRadio;

  public final AppCompatRadioButton darkThemeRadio;

  public final AppCompatRadioButton lightThemeRadio;

  public final AppCompatRadioButton bottomMenuRadio;

  public final AppCompatRadioButton burgerMenuRadio;

  public final AppCompatButton confirmButton;

  /**
   * Keeps each view as given, with no checks. The three theme radios and the two menu radios are
   * separate fields, and nothing here links them into groups.
   */
  public GuideThemeAndNavStyleBinding(LinearLayout root, AppCompatImageView closeButton,
      AppCompatRadioButton systemThemeRadio, AppCompatRadioButton darkThemeRadio,
      AppCompatRadioButton lightThemeRadio, AppCompatRadioButton bottomMenuRadio,
      AppCompatRadioButton burgerMenuRadio, AppCompatButton confirmButton) {
    this.root = root;
    this.closeButton = closeButton;
    this.systemThemeRadio = systemThemeRadio;
    this.darkThemeRadio = darkThemeRadio;
    this.lightThemeRadio = lightThemeRadio;
    this.bottomMenuRadio = bottomMenuRadio;
    this.burgerMenuRadio = burgerMenuRadio;
    this.confirmButton = confirmButton;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static GuideThemeAndNavStyleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the branch below, so the view is added with addView after inflating. A
    // null parent is allowed only while attachToParent is false.
    View view = inflater.inflate(R.layout.guide_theme_and_nav_style, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static GuideThemeAndNavStyleBinding bind(View view) {
    // missingId names the first required view that was not found.
    int missingId = R.id.guideCloseButton;
    // Order matters for the error: the close button comes first, then the system, dark and light
    // theme radios, the two menu radios, and the confirm button last.
    AppCompatImageView closeButton = ViewBindings.findChildViewById(view, missingId);
    if (closeButton != null) {
      missingId = R.id.guideSystemThemeRadio;
      AppCompatRadioButton systemThemeRadio = ViewBindings.findChildViewById(view, missingId);
      if (systemThemeRadio != null) {
        missingId = R.id.guideDarkThemeRadio;
        AppCompatRadioButton darkThemeRadio = ViewBindings.findChildViewById(view, missingId);
        if (darkThemeRadio != null) {
          missingId = R.id.guideLightThemeRadio;
          AppCompatRadioButton lightThemeRadio = ViewBindings.findChildViewById(view, missingId);
          if (lightThemeRadio != null) {
            missingId = R.id.guideBottomMenuRadio;
            AppCompatRadioButton bottomMenuRadio = ViewBindings.findChildViewById(view, missingId);
            if (bottomMenuRadio != null) {
              missingId = R.id.guideBurgerMenuRadio;
              AppCompatRadioButton burgerMenuRadio = ViewBindings.findChildViewById(view, missingId);
              if (burgerMenuRadio != null) {
                missingId = R.id.guideConfirmButton;
                AppCompatButton confirmButton = ViewBindings.findChildViewById(view, missingId);
                if (confirmButton != null) {
                  // Reached only when all seven views are non-null. Casting the root to
                  // LinearLayout throws ClassCastException for any other root type.
                  return new GuideThemeAndNavStyleBinding((LinearLayout) view, closeButton,
                      systemThemeRadio, darkThemeRadio, lightThemeRadio, bottomMenuRadio,
                      burgerMenuRadio, confirmButton);
                }
              }
            }
          }
        }
      }
    }
    // Example: if every view but burgerMenuRadio is found, missingId was last set to
    // guideBurgerMenuRadio and that resource's name is appended to the message.
    String missingId2 = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
