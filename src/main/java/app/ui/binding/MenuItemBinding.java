package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A menu row: icon and label, a divider and a spacer, in a ConstraintLayout root that is also the click area.
 */
public final class MenuItemBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final View background;

  public final View divider;

  public final AppCompatImageView icon;

  public final AppCompatTextView label;

  public final ConstraintLayout clickArea;

  public final View spacer;

  public MenuItemBinding(ConstraintLayout root, View background, View divider, AppCompatImageView icon, AppCompatTextView label, ConstraintLayout clickArea, View spacer) {
    this.root = root;
    this.background = background;
    this.divider = divider;
    this.icon = icon;
    this.label = label;
    this.clickArea = clickArea;
    this.spacer = spacer;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
