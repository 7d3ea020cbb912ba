/*
 * Holds the name row's root and its label and arrow views as final fields, all supplied by the
 * caller. getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A name row with two labels and their arrows; the ConstraintLayout root is also the clickable
 * materialButton.
 */
public final class NameColorItemBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final AppCompatTextView label;

  /**
   * label2 and label2Arrow are image views and labelArrow is a text view, so only label and
   * labelArrow can take text. Code that fills these fields has to follow their declared types.
   */
  public final AppCompatImageView label2;

  public final AppCompatTextView labelArrow;

  public final AppCompatImageView label2Arrow;

  public final ConstraintLayout materialButton;

  public NameColorItemBinding(ConstraintLayout root, AppCompatTextView label,
      AppCompatImageView label2, AppCompatTextView labelArrow, AppCompatImageView label2Arrow,
      ConstraintLayout materialButton) {
    this.root = root;
    this.label = label;
    this.label2 = label2;
    this.labelArrow = labelArrow;
    this.label2Arrow = label2Arrow;
    this.materialButton = materialButton;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
