/*
 * Pairs a ConstraintLayout root with a single title text view; the constructor stores both as
 * final fields, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TitleLabelBinding implements ViewBinding {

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
