package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A timeline score label row: a leading line and the score text in a ConstraintLayout root.
 */
public final class AvatarItemBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final View leadingView;

  public final AppCompatTextView scoreText;

  public AvatarItemBinding(ConstraintLayout root, View leadingView, AppCompatTextView scoreText) {
    this.root = root;
    this.leadingView = leadingView;
    this.scoreText = scoreText;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
