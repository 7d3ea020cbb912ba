/*
 * Gives callers the views of one burger menu row as fields. The constructor only stores them, and
 * getRoot hands back the ConstraintLayout that was passed in as root.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A burger menu row: unread dot, icon, counter and title in a ConstraintLayout root.
 */
public final class BurgerMenuBinding implements ViewBinding {

  public final View dot;

  public final AppCompatImageView icon;

  public final AppCompatTextView count;

  public final AppCompatTextView title;

  public final ConstraintLayout root;

  /**
   * Nothing is checked for null here, so the caller must pass the views it has already found in
   * the row's layout.
   */
  public BurgerMenuBinding(View dot, AppCompatImageView icon, AppCompatTextView count,
      AppCompatTextView title, ConstraintLayout root) {
    this.dot = dot;
    this.icon = icon;
    this.count = count;
    this.title = title;
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
