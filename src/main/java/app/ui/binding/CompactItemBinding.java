package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A compact timeline event row: a leading line, the player (detailText), the event icon (layout), score (tertiaryText), time (primaryText) and type (avatar) texts and a trailing line, in a ConstraintLayout root.
 */
public final class CompactItemBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final View leadingView;

  public final AppCompatTextView detailText;

  public final AppCompatImageView layout;

  public final AppCompatTextView tertiaryText;

  public final AppCompatTextView primaryText;

  public final AppCompatTextView avatar;

  public final View trailingView;

  public CompactItemBinding(ConstraintLayout root, View leadingView, AppCompatTextView detailText, AppCompatImageView layout, AppCompatTextView tertiaryText, AppCompatTextView primaryText, AppCompatTextView avatar, View trailingView) {
    this.root = root;
    this.leadingView = leadingView;
    this.detailText = detailText;
    this.layout = layout;
    this.tertiaryText = tertiaryText;
    this.primaryText = primaryText;
    this.avatar = avatar;
    this.trailingView = trailingView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
