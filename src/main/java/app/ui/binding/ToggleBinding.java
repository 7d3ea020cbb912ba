package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A championship's expand/collapse row: a leading view, the arrow and the label in a ConstraintLayout
 * root, which is also the click area.
 */
public final class ToggleBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final View leadingView;

  public final AppCompatImageView arrow;

  public final AppCompatTextView label;

  public final ConstraintLayout clickArea;

  public ToggleBinding(ConstraintLayout root, View leadingView, AppCompatImageView arrow,
      AppCompatTextView label, ConstraintLayout clickArea) {
    this.root = root;
    this.leadingView = leadingView;
    this.arrow = arrow;
    this.label = label;
    this.clickArea = clickArea;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
