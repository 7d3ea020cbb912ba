package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A championship header row: the root is also the action view, with the arrow, the sport icon and
 * the name inside it.
 */
public final class ChampionshipHeaderItemBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final AppCompatImageView arrowView;

  public final ConstraintLayout actionView;

  public final AppCompatImageView sportIcon;

  public final AppCompatTextView nameText;

  public ChampionshipHeaderItemBinding(ConstraintLayout root, AppCompatImageView arrowView,
      ConstraintLayout actionView, AppCompatImageView sportIcon, AppCompatTextView nameText) {
    this.root = root;
    this.arrowView = arrowView;
    this.actionView = actionView;
    this.sportIcon = sportIcon;
    this.nameText = nameText;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
