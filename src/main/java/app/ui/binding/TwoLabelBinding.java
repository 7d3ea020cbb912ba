/*
 * Holds a ConstraintLayout root and two text labels set once by the constructor. The labels share
 * a type, so firstLabel and secondLabel are filled purely by argument order.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TwoLabelBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final AppCompatTextView firstLabel;

  public final AppCompatTextView secondLabel;

  public TwoLabelBinding(ConstraintLayout root, AppCompatTextView firstLabel,
      AppCompatTextView secondLabel) {
    this.root = root;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
