/*
 * Holds a ConstraintLayout root together with a CardView, an image view and two text views, all
 * passed into the constructor and kept as final public fields. Nothing is looked up or checked
 * here: the constructor stores exactly what it receives, and getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CardHeaderBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final CardView cardView;

  public final AppCompatImageView iconView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public CardHeaderBinding(ConstraintLayout root, CardView cardView,
      AppCompatImageView iconView, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    this.root = root;
    this.cardView = cardView;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
