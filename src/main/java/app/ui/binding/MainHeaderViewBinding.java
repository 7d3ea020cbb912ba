/*
 * Stores the header's root and three child views, all supplied by the caller. No lookup happens
 * here, and getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the main header: the header itself as root, an image and two text labels.
 */
public final class MainHeaderViewBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final AppCompatImageView imageView;

  public final AppCompatTextView textView;

  public final AppCompatTextView secondTextView;

  /**
   * textView and secondTextView share a type, so passing them in swapped order compiles but swaps
   * the two labels.
   */
  public MainHeaderViewBinding(ConstraintLayout root, AppCompatImageView imageView,
      AppCompatTextView textView, AppCompatTextView secondTextView) {
    this.root = root;
    this.imageView = imageView;
    this.textView = textView;
    this.secondTextView = secondTextView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
