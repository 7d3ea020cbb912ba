package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A timeline substitution row: a leading line, the players going out (primaryText) and in (secondaryText), the time (background) and a trailing line, in a ConstraintLayout root.
 */
public final class ImageItemBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final View leadingView;

  public final AppCompatTextView primaryText;

  public final AppCompatTextView secondaryText;

  public final AppCompatTextView background;

  public final View trailingView;

  public ImageItemBinding(ConstraintLayout root, View leadingView, AppCompatTextView primaryText, AppCompatTextView secondaryText, AppCompatTextView background, View trailingView) {
    this.root = root;
    this.leadingView = leadingView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.background = background;
    this.trailingView = trailingView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
