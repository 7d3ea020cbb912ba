package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A timeline event row: a leading line, the player (detailText), the event icon (primaryText), score (tertiaryText), time (secondaryText) and type (avatar) texts and a trailing line, in a ConstraintLayout root.
 */
public final class PostItemBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final View leadingView;

  public final AppCompatTextView detailText;

  public final AppCompatImageView primaryText;

  public final AppCompatTextView tertiaryText;

  public final AppCompatTextView secondaryText;

  public final AppCompatTextView avatar;

  public final View trailingView;

  public PostItemBinding(ConstraintLayout root, View leadingView, AppCompatTextView detailText, AppCompatImageView primaryText, AppCompatTextView tertiaryText, AppCompatTextView secondaryText, AppCompatTextView avatar, View trailingView) {
    this.root = root;
    this.leadingView = leadingView;
    this.detailText = detailText;
    this.primaryText = primaryText;
    this.tertiaryText = tertiaryText;
    this.secondaryText = secondaryText;
    this.avatar = avatar;
    this.trailingView = trailingView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
