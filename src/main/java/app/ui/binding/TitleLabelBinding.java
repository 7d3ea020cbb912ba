package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import C2.a_2;

/**
 * Binds a ConstraintLayout root and a single text view. getRoot returns the layout, not the label.
 */
public final class TitleLabelBinding implements a_2 {

  public final ConstraintLayout root;

  public final AppCompatTextView titleLabel;

  public TitleLabelBinding(ConstraintLayout root,
      AppCompatTextView titleLabel) {
    this.root = root;
    this.titleLabel = titleLabel;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
