/*
 * Stores a ConstraintLayout root with two text views and two image views as final fields assigned
 * in the constructor. getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * An info row: a name label with its icon and an info label with its arrow.
 */
public final class TextInfoItemBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final AppCompatTextView label;

  public final AppCompatImageView label2;

  public final AppCompatTextView labelArrow;

  public final AppCompatImageView label2Arrow;

  /**
   * After the root, the parameter types alternate text, image, text, image. So label and
   * labelArrow take the text views, while label2 and label2Arrow take the images.
   */
  public TextInfoItemBinding(ConstraintLayout root, AppCompatTextView label,
      AppCompatImageView label2, AppCompatTextView labelArrow, AppCompatImageView label2Arrow) {
    this.root = root;
    this.label = label;
    this.label2 = label2;
    this.labelArrow = labelArrow;
    this.label2Arrow = label2Arrow;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
