package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A timeline separator row: a label between a leading and a trailing line, in a ConstraintLayout
 * root. The holders reach the label as layout.
 */
public final class SeparatorItemBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final View leadingView;

  public final AppCompatTextView layout;

  public final View trailingView;

  public SeparatorItemBinding(ConstraintLayout root, View leadingView, AppCompatTextView layout,
      View trailingView) {
    this.root = root;
    this.leadingView = leadingView;
    this.layout = layout;
    this.trailingView = trailingView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
