package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CardActionBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final View divider;

  public final AppCompatImageView iconView;

  public final ConstraintLayout actionLayout;

  public final AppCompatTextView actionText;

  public final View footerDivider;

  /**
   * divider and footerDivider are both View, and root and actionLayout are both ConstraintLayout,
   * so swapping either pair compiles.
   */
  public CardActionBinding(ConstraintLayout root, View divider,
      AppCompatImageView iconView, ConstraintLayout actionLayout,
      AppCompatTextView actionText, View footerDivider) {
    this.root = root;
    this.divider = divider;
    this.iconView = iconView;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
    this.footerDivider = footerDivider;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
