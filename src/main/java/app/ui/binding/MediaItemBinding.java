package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A timeline substitution row: a leading line, the players going out (primaryText) and in (detailText), the time (icon) and a trailing line, in a ConstraintLayout root.
 */
public final class MediaItemBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final View leadingView;

  public final AppCompatTextView primaryText;

  public final AppCompatTextView detailText;

  public final AppCompatTextView icon;

  public final View trailingView;

  public MediaItemBinding(ConstraintLayout root, View leadingView, AppCompatTextView primaryText, AppCompatTextView detailText, AppCompatTextView icon, View trailingView) {
    this.root = root;
    this.leadingView = leadingView;
    this.primaryText = primaryText;
    this.detailText = detailText;
    this.icon = icon;
    this.trailingView = trailingView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
