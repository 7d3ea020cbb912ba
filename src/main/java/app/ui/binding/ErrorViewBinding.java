/*
 * Holds the views of the error layout, with its ConstraintLayout as root. There is no inflate or
 * bind here, so an instance comes only from the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of the error view's layout; ErrorView looks them up itself and is the root.
 */
public final class ErrorViewBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final LottieAnimationView animation;

  public final AppCompatTextView description;

  public final AppCompatTextView primaryButton;

  public final AppCompatTextView secondaryButton;

  public final AppCompatTextView singleSecondaryButton;

  public final AppCompatTextView title;

  /**
   * Stores each argument as given, with no null check or lookup. Any null passed in is kept and
   * only shows up when that field is used.
   */
  public ErrorViewBinding(ConstraintLayout root, LottieAnimationView animation,
      AppCompatTextView description, AppCompatTextView primaryButton,
      AppCompatTextView secondaryButton, AppCompatTextView singleSecondaryButton,
      AppCompatTextView title) {
    this.root = root;
    this.animation = animation;
    this.description = description;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.singleSecondaryButton = singleSecondaryButton;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
